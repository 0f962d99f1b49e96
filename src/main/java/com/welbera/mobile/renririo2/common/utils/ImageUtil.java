/*
 * Produces new bitmaps that carry a watermark image or four lines of text over a source bitmap.
 * The corner watermark helpers convert dp margins to pixels with dp2px and turn them into a
 * top-left drawing offset. Every watermark path ends in createWaterMaskBitmap, which paints the
 * source and then the overlay onto a fresh bitmap. The text helpers set up a Paint, measure the
 * first line, and pass a baseline point to drawTextToBitmap, which draws on a mutable copy.
 * scaleWithWH resizes a bitmap to exact pixel dimensions.
 */
package com.welbera.mobile.renririo2.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

public class ImageUtil {

    /**
     * 添加图片水印
     *
     * @param context       上下文
     * @param bitmap        源bitmap
     * @param waterMark     水印图片
     * @param marginRightDp 右边空白距离（以dp为单位）
     * @param marginTopDp   顶部空白距离（以dp为单位）
     */
    public static Bitmap createWaterMaskRightTop(Context context, Bitmap bitmap,
                                                 Bitmap waterMark, int marginRightDp, int marginTopDp) {
        int bmpWidth = bitmap.getWidth();
        int wmWidth = waterMark.getWidth();
        // Offset is measured from the right edge: a 1080 px bitmap, a 200 px watermark and 10 dp
        // at density 3.0 give left = 1080 - 200 - 30 = 850. A watermark wider than the bitmap
        // gives a negative offset and is clipped on the left.
        int left = bmpWidth - wmWidth - dp2px(context, marginRightDp);
        int top = dp2px(context, marginTopDp);

        return createWaterMaskBitmap(bitmap, waterMark, left, top);
    }

    /**
     * 添加图片水印
     *
     * @param context         上下文
     * @param bitmap          源bitmap
     * @param waterMark       水印图片
     * @param marginRightDp   右边空白距离（以dp为单位）
     * @param marginBottomDp  底部空白距离（以dp为单位）
     */
    public static Bitmap createWaterMaskRightBottom(Context context,
                                                    Bitmap bitmap, Bitmap waterMark,
                                                    int marginRightDp, int marginBottomDp) {
        int bmpWidth = bitmap.getWidth();
        int wmWidth = waterMark.getWidth();
        int bmpHeight = bitmap.getHeight();
        int wmHeight = waterMark.getHeight();
        int left = bmpWidth - wmWidth - dp2px(context, marginRightDp);
        // The same arithmetic on the vertical axis puts the watermark's bottom edge marginBottomDp
        // above the bitmap's bottom.
        int top = bmpHeight - wmHeight - dp2px(context, marginBottomDp);

        return createWaterMaskBitmap(bitmap, waterMark, left, top);
    }

    /**
     * 添加图片水印
     *
     * @param context        上下文
     * @param src            源bitmap
     * @param waterMark      水印图片
     * @param marginLeftDp   左边空白距离（以dp为单位）
     * @param marginBottomDp 底部空白距离（以dp为单位）
     */
    public static Bitmap createWaterMaskLeftBottom(Context context, Bitmap src,
                                                   Bitmap waterMark, int marginLeftDp, int marginBottomDp) {
        int bmpHeight = src.getHeight();
        int wmHeight = waterMark.getHeight();
        // The left margin is used directly as the x offset; only the vertical position depends on
        // the two bitmaps' heights.
        int left = dp2px(context, marginLeftDp);
        int top = bmpHeight - wmHeight - dp2px(context, marginBottomDp);

        return createWaterMaskBitmap(src, waterMark, left, top);
    }

    /**
     * 添加图片水印
     *
     * @param context    上下文
     * @param src        源bitmap
     * @param waterMark  水印图片
     * @param marginLeft 左边空白距离（以dp为单位）
     * @param marginTop  顶部空白距离（以dp为单位）
     */
    public static Bitmap createWaterMaskLeftTop(Context context, Bitmap src,
                                                Bitmap waterMark, int marginLeft, int marginTop) {
        int left = dp2px(context, marginLeft);
        int top = dp2px(context, marginTop);

        return createWaterMaskBitmap(src, waterMark, left, top);
    }

    /**
     * 将dp值转换为px值
     *
     * @param context  上下文
     * @param dpValue  dp值
     * @return px值
     */
    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;

        // Adding 0.5 before truncating rounds to nearest for positive values, e.g. 3 dp at density
        // 1.5 gives 4.5 + 0.5 = 5 px.
        return (int) (dpValue * density + 0.5f);
    }


    /**
     * 居中创建水印图片
     */
    public static Bitmap createWaterMaskCenter(Bitmap src, Bitmap watermark) {
        // Integer division rounds toward zero, so a 1000 px source and a 301 px watermark give an
        // offset of 349.
        return createWaterMaskBitmap(src, watermark,
                (src.getWidth() - watermark.getWidth()) / 2,
                (src.getHeight() - watermark.getHeight()) / 2);
    }

    /**
     * 创建水印图片
     */
    private static Bitmap createWaterMaskBitmap(Bitmap src, Bitmap watermark,
                                                int paddingLeft, int paddingTop) {
        // Only src is checked here; the margin helpers above have already read src's dimensions
        // before reaching this point.
        if (src == null) {
            return null;
        }

        // The output is always ARGB_8888 and sized to src, whatever src's own config is.
        Bitmap bitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        //创建一个新的和SRC长度宽度一样的位图
        Canvas cv = new Canvas(bitmap);
        //在canvas上绘制原图
        cv.drawBitmap(src, 0, 0, null);
        //在canvas上绘制overlay
        cv.drawBitmap(watermark, paddingLeft, paddingTop, null);
        //保存画布，restore 须有对应的 save
        cv.save();
        //恢复画布
        cv.restore();

        return bitmap;
    }

    /**
     * 左下角打印四行文字
     */
    public static Bitmap drawTextToLeftBottom(Context context, Bitmap src,
                                              String text1, String text2, String text3, String text4,
                                              int textSizeDp, int textColor, int marginLeftDp, int marginBottomDp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);// 颜色
        paint.setTextSize(dp2px(context,textSizeDp));// 字体大小
        Rect textBounds = new Rect();
        // Only text1 is measured, so the bounds used for positioning ignore the other three lines.
        paint.getTextBounds(text1, 0, text1.length(), textBounds);

        // The y value is the baseline of text4. For example, with height 1000, marginBottomDp of
        // 20 and density 2.0, text4 sits at 960 and text1 at 810.
        return drawTextToBitmap(context, src, text1, text2, text3, text4, paint,
                textBounds,dp2px(context,marginLeftDp), src.getHeight() - dp2px(context,marginBottomDp));
    }

    /**
     * 居中打印四行文字
     */
    public static Bitmap drawTextToCenter(Context context, Bitmap src,
                                          String text1, String text2, String text3, String text4,
                                          int textSizeDp, int textColor) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);// 颜色
        paint.setTextSize(dp2px(context,textSizeDp));// 字体大小
        Rect textBounds = new Rect();
        paint.getTextBounds(text1, 0, text1.length(), textBounds);
        return drawTextToBitmap(context, src, text1, text2, text3, text4, paint, textBounds,
                (src.getWidth() - textBounds.width()) / 2, (src.getHeight() + textBounds.height()) / 2);
    }

    /**
     * 画文字
     */
    private static Bitmap drawTextToBitmap(Context context, Bitmap bitmap,
                                           String text1, String text2, String text3, String text4,
                                           Paint paint, Rect bounds,
                                           int paddingLeft, int paddingTop) {
        // getConfig can return null for some bitmap formats, in which case the copy falls back to
        // ARGB_8888.
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        paint.setDither(true); // 获取跟清晰的图像采样
        paint.setFilterBitmap(true);// 过滤一些
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // Copying as mutable lets a Canvas draw on the result even when the source is immutable,
        // and leaves the caller's bitmap unchanged.
        bitmap = bitmap.copy(bitmapConfig, true);


        Canvas canvas = new Canvas(bitmap);

        // 添加4句文字，行间距50px
        canvas.drawText(text1, 0 + paddingLeft, 0 + paddingTop - 150, paint);
        // Line spacing is a fixed 50 px whatever the text size or density, so text4 sits at
        // paddingTop and text1 150 px above it.
        canvas.drawText(text2, 0 + paddingLeft, 0 + paddingTop - 100, paint);
        canvas.drawText(text3, 0 + paddingLeft, 0 + paddingTop - 50, paint);
        canvas.drawText(text4, 0 + paddingLeft, 0 + paddingTop, paint);


        return bitmap;
    }


    public static Bitmap scaleWithWH(Bitmap src, double w, double h) {
        // A zero target size or a null source returns src itself rather than a copy.
        if (w == 0 || h == 0 || src == null) {
            return src;
        } else {
            // 记录src的宽高
            int width = src.getWidth();
            int height = src.getHeight();


            // 创建一个matrix容器
            Matrix matrix = new Matrix();
            // 计算缩放比例
            float sx = (float) (w / width);
            // The scale factors map the source to exactly w by h, e.g. 800x600 to 400x300 gives
            // 0.5 and 0.5. The aspect ratio is not kept when the factors differ, and the final
            // true turns on filtering while scaling.
            float sy = (float) (h / height);
            // 开始缩放
            matrix.postScale(sx, sy);
            // 创建缩放后的图片
            return Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
        }
    }

}
