/*
 * Builds a confirm/cancel dialog from a layout with a title, a message and two buttons. The
 * constructor inflates the layout, makes the window background transparent, sizes the window to
 * 80% of the screen width and wires the buttons. Each setter writes its text straight into the
 * view and returns the dialog, so calls can be chained before show(). Either button first notifies
 * the optional listener and then dismisses the dialog.
 */
package com.renririo.megviilibrary.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renririo.megviilibrary.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ModalDialog extends Dialog {

    private String title;
    private String content;
    private String cancelText;
    private String confirmText;

    private TextView titleView;
    private TextView contentView;
    private TextView cancelView;
    private TextView confirmView;

    /**
     * May be null; the buttons then only dismiss the dialog.
     */
    private ButtonClickListener clickListener;

    public ModalDialog(Context context, int themeResId) {
        super(context, themeResId);
        View view = View.inflate(context, R.layout.dialog_modal, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view, layoutParams);
        Window window = getWindow();
        // A transparent window background leaves only the inflated layout's own drawing visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        // Worked example: on a screen 1080 px wide, 1080 × 0.8 = 864 px; the int cast truncates
        // any fraction.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setAttributes(params);
        // Views are looked up once here, so the setters can update text right after construction,
        // even before show().
        initView(view);
    }

    private void initView(View view) {
        titleView = view.findViewById(R.id.title);
        contentView = view.findViewById(R.id.content);
        cancelView = view.findViewById(R.id.cancel);
        confirmView = view.findViewById(R.id.confirm);

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The instrumentation enter/exit calls bracket the whole handler, so the exit is
                // recorded after the dismissal.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (clickListener != null) {
                    // The listener runs before dismiss(), while the dialog is still showing.
                    clickListener.confirm();
                }
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (clickListener != null) {
                    clickListener.cancel();
                }
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Overloads rather than overrides Dialog.setTitle(CharSequence). A String argument lands here
     * and sets the layout's title view, while any other CharSequence goes to the window title,
     * which FEATURE_NO_TITLE hides.
     */
    public ModalDialog setTitle(String title) {
        this.title = title;
        titleView.setText(title);
        return this;
    }

    public ModalDialog setContent(String content) {
        this.content = content;
        contentView.setText(content);
        return this;
    }

    public ModalDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        cancelView.setText(cancelText);
        return this;
    }

    public ModalDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        confirmView.setText(confirmText);
        return this;
    }

    public ModalDialog setClickListener(ButtonClickListener listener) {
        clickListener = listener;
        return this;
    }

    /**
     * Both callbacks must be implemented; the matching one is called on a click just before the
     * dialog closes.
     */
    public interface ButtonClickListener {
        void cancel();

        void confirm();
    }
}
