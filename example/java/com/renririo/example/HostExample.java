/*
 * Runs a uni-app module in Robolectric from the command line. main hands the arguments to the
 * JUnit test class Run through a system property, because JUnit creates Run itself. Run.run builds
 * a bare host Activity, creates the module by reflection, calls one JS method, and then alternates
 * each step with settle(). settle() advances the main looper and drains Robolectric's
 * started-activity queue: each component intent is opened as a new screen, and each implicit one
 * is remembered as the pending system request. It also hands the results of finished screens back
 * to the screen or module that started them. The screens, parents and requestCodes lists are
 * parallel: index i of each describes the same opened screen.
 */
package com.renririo.example;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.baidu.location.BDLocation;
import com.welbera.mobile.renririo2.common.event.CheryEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the uni-app host's part under Robolectric (the Android host here): creates a host
 * Activity, sets it on a module, calls one of its JS methods with JSON, prints what the JS
 * callback receives, runs each screen that opens (printing its extras and visible text), and
 * forwards activity results as the host does.
 * <p>
 * Usage: example/run.sh MODULE METHOD 'JSON' [STEP ...], MODULE being inventory, vin, megvii or
 * a class name. Steps act on the top screen: type:ID=TEXT, click:ID, wait:MS (lets time and
 * background work pass), fix:LAT,LNG,ACCURACY,ADDRESS (a location fix from the device),
 * pick:PATH (the user picks the file PATH in the last system picker that opened),
 * photo (the system camera returns a plain photo for the last request that has no screen here),
 * back, show (print the top screen again).
 */
public class HostExample {
    public static void main(String[] args) {
        // JSON keeps argument boundaries, so arguments that contain spaces or commas arrive at Run
        // unchanged.
        System.setProperty("host.args", JSONObject.toJSONString(Arrays.asList(args)));
        Result result = new JUnitCore().run(Run.class);
        result.getFailures().forEach(f -> f.getException().printStackTrace());
        // The exit status is 0 only when the single test passed; each failure's stack trace is
        // printed first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        private final List<Activity> screens = new ArrayList<>();
        private final List<Activity> parents = new ArrayList<>();
        /**
         * -1 marks a screen started without a result, and Integer.MIN_VALUE marks one whose close
         * has already been reported.
         */
        private final List<Integer> requestCodes = new ArrayList<>();
        private Activity host;
        private Activity systemParent;
        private Intent systemIntent;
        /**
         * These describe the last started intent without a component, which no screen here can
         * open. Each new one replaces them, and the pick and photo steps answer it.
         */
        private int systemRequestCode;
        /**
         * Remembered so that each toast is printed only once across settle rounds.
         */
        private android.widget.Toast lastToast;
        private UniModule module;

        @Test
        public void run() throws Exception {
            List<String> args = JSONObject.parseArray(System.getProperty("host.args"), String.class);
            host = Robolectric.buildActivity(Activity.class).setup().get();
            // Grants every permission the manifest requests, so permission checks in the module
            // pass without any dialog.
            shadowOf(host.getApplication()).grantPermissions(host.getPackageManager()
                    .getPackageInfo(host.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            // The module needs a public no-argument constructor. Short names are mapped by
            // moduleClass.
            module = (UniModule) Class.forName(moduleClass(args.get(0))).getDeclaredConstructor().newInstance();
            module.setUniSDKInstance(new UniSDKInstance(host));
            // args must hold at least MODULE, METHOD and JSON; otherwise get() throws.
            call(args.get(1), JSONObject.parseObject(args.get(2)));
            // Lets screens and callbacks that the call started appear before the first step runs.
            settle(500);
            for (String step : args.subList(3, args.size())) {
                System.out.println("> " + step);
                step(step);
                settle(300);
            }
        }

        private static String moduleClass(String name) {
            switch (name) {
                case "inventory": return "com.renririo.offlineInventoryPlugin.OfflineInventoryPlugin";
                case "vin": return "com.renririo.smartvisionPlugin.SmartvisionMainActivity";
                case "megvii": return "com.renririo.megviilibrary.megviiPlugin.MegviiPlugin";
                default: return name;
            }
        }

        /**
         * Takes the first public method with this name that getMethods returns. A two-parameter
         * method also receives a callback, which prints the data cut to 400 characters.
         */
        private void call(String name, JSONObject params) throws Exception {
            UniJSCallback callback = data -> System.out.println("callback: " + shorten(String.valueOf(data), 400));
            for (Method method : module.getClass().getMethods()) {
                if (method.getName().equals(name)) {
                    System.out.println("call " + name + " " + params);
                    if (method.getParameterCount() == 2) {
                        method.invoke(module, params, callback);
                    } else {
                        method.invoke(module, params);
                    }
                    return;
                }
            }
            throw new IllegalArgumentException("no JS method " + name);
        }

        private void step(String step) throws IOException {
            Activity top = top();
            // Everything after the first colon is the argument, for example
            // "fix:31.2,121.4,10,Some Rd" gives "31.2,121.4,10,Some Rd". Steps without a colon get
            // "".
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            if (step.startsWith("type:")) {
                // The limit of 2 keeps any '=' inside TEXT. Without an '=', kv[1] throws.
                String[] kv = arg.split("=", 2);
                ((TextView) find(top, kv[0])).setText(kv[1]);
            } else if (step.startsWith("click:")) {
                find(top, arg).performClick();
            } else if (step.startsWith("wait:")) {
                settle(Long.parseLong(arg));
            } else if (step.startsWith("fix:")) {
                // The limit of 4 lets the address contain commas. Only the first three fields are
                // required.
                String[] f = arg.split(",", 4);
                AMapLocation amap = new AMapLocation("gps");
                amap.setLatitude(Double.parseDouble(f[0]));
                amap.setLongitude(Double.parseDouble(f[1]));
                amap.setAccuracy(Float.parseFloat(f[2]));
                amap.setAddress(f.length > 3 ? f[3] : "");
                BDLocation bd = new BDLocation();
                bd.setCoorType(amap.getAddress());
                bd.setRadius(40);
                bd.setLatitude(amap.getLatitude());
                bd.setLongitude(amap.getLongitude());
                // Posts one event that carries both location objects to the default EventBus,
                // where subscribed screens receive it.
                EventBus.getDefault().post(new CheryEvent.LocationEvent(bd, amap));
            } else if (step.startsWith("pick:")) {
                Intent picked = new Intent().setData(android.net.Uri.fromFile(new java.io.File(arg)));
                System.out.println("picked: " + picked.getData());
                deliver(systemParent, systemIntent, systemRequestCode, Activity.RESULT_OK, picked);
            } else if (step.equals("photo")) {
                // Writes a 64x48 JPEG to the EXTRA_OUTPUT URI of the last system intent, then
                // returns RESULT_OK without a data Intent; the photo is found at that URI.
                try (OutputStream out = top.getContentResolver()
                        .openOutputStream(systemIntent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                    Bitmap.createBitmap(64, 48, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                deliver(systemParent, systemIntent, systemRequestCode, Activity.RESULT_OK, null);
            } else if (step.equals("back")) {
                top.onBackPressed();
            } else if (step.equals("show")) {
                print(top);
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
        }

        /**
         * Returns the newest screen that is not finishing, or the host when there are no screens
         * or all of them are finishing.
         */
        private Activity top() {
            for (int i = screens.size() - 1; i >= 0; i--) {
                if (!screens.get(i).isFinishing()) {
                    return screens.get(i);
                }
            }
            return host;
        }

        private View find(Activity activity, String idName) {
            // getIdentifier returns 0 for an unknown name, which is reported like a view that is
            // missing from the layout.
            int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
            View view = id == 0 ? null : activity.getWindow().getDecorView().findViewById(id);
            if (view == null) {
                throw new IllegalArgumentException("no view " + idName + " on " + activity.getClass().getSimpleName());
            }
            return view;
        }

        /** Lets `ms` of device time and real time pass, opening started screens and delivering results. */
        private void settle(long ms) {
            // At least 200 ms of real time. Each round moves the main looper's clock 100 ms
            // forward and sleeps 50 ms, so settle(300) advances device time faster than real time
            // while background threads keep running.
            long end = System.currentTimeMillis() + Math.max(ms, 200);
            do {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                openStarted();
                deliverResults();
                printToast();
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            } while (System.currentTimeMillis() < end);
            // A final idle runs any tasks that are due at the last clock time.
            shadowOf(Looper.getMainLooper()).idle();
        }

        private void printToast() {
            // Only the latest toast is checked, so if several appear within one round, only the
            // last one is printed.
            android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
            if (toast != null && toast != lastToast) {
                lastToast = toast;
                StringBuilder text = new StringBuilder();
                if (toast.getView() != null) {
                    collect(toast.getView(), text);
                }
                // A toast with its own view prints that view's visible texts; otherwise it prints
                // Robolectric's recorded toast text in brackets.
                System.out.println("toast:" + (text.length() > 0 ? text : " [" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "]"));
            }
        }

        private void openStarted() {
            // Robolectric keeps one started-activity queue for all screens: the top screen started it
            ShadowActivity shadow = shadowOf(host);
            // For-result entries are drained first so that each started intent can be matched to
            // its request code. filterEquals ignores extras, and the last match wins; -1 means no
            // request code was found.
            List<ShadowActivity.IntentForResult> forResults = new ArrayList<>();
            for (ShadowActivity.IntentForResult r; (r = shadow.getNextStartedActivityForResult()) != null; ) {
                forResults.add(r);
            }
            for (Intent intent; (intent = shadow.getNextStartedActivity()) != null; ) {
                int requestCode = -1;
                for (ShadowActivity.IntentForResult r : forResults) {
                    if (r.intent.filterEquals(intent)) {
                        requestCode = r.requestCode;
                    }
                }
                // The screen that is on top when the queue is drained counts as the parent that
                // started the intent.
                open(top(), intent, requestCode);
            }
        }

        private void open(Activity parent, Intent intent, int requestCode) {
            Bundle extras = intent.getExtras();
            System.out.println("opened: " + (intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction())
                    + " requestCode=" + requestCode + " extras=" + (extras == null ? "{}" : bundleText(extras)));
            // An implicit intent, such as a system picker or camera, is only recorded for the pick
            // and photo steps.
            if (intent.getComponent() == null) {
                systemParent = parent;
                systemIntent = intent;
                systemRequestCode = requestCode;
                return;
            }
            try {
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // Building with the intent makes getIntent() return it. setup() runs the screen
                // through create, start and resume.
                Activity screen = Robolectric.buildActivity(cls, intent).setup().get();
                screens.add(screen);
                parents.add(parent);
                requestCodes.add(requestCode);
                // Idling lets the work posted during onCreate fill the views before they are
                // printed.
                shadowOf(Looper.getMainLooper()).idle();
                print(screen);
            } catch (ClassNotFoundException e) {
                System.out.println("  (no such screen in this program)");
            }
        }

        private void deliverResults() {
            for (int i = 0; i < screens.size(); i++) {
                Activity screen = screens.get(i);
                // Skips screens that are still open, and screens whose close was already reported.
                if (!screen.isFinishing() || requestCodes.get(i) == Integer.MIN_VALUE) {
                    continue;
                }
                int code = requestCodes.get(i);
                // Marked before delivery, so a later settle round never reports or delivers this
                // screen again.
                requestCodes.set(i, Integer.MIN_VALUE);
                // A screen started without a request code is only reported as closed.
                if (code < 0) {
                    System.out.println("closed: " + screen.getClass().getSimpleName());
                    continue;
                }
                ShadowActivity shadow = shadowOf(screen);
                System.out.println("closed: " + screen.getClass().getSimpleName() + " resultCode=" + shadow.getResultCode()
                        + (shadow.getResultIntent() != null && shadow.getResultIntent().getExtras() != null
                        ? " extras=" + bundleText(shadow.getResultIntent().getExtras()) : ""));
                // The result goes to the screen that started this one, together with that screen's
                // original intent.
                deliver(parents.get(i), screen.getIntent(), code, shadow.getResultCode(), shadow.getResultIntent());
            }
        }

        private void deliver(Activity parent, Intent intent, int requestCode, int resultCode, Intent data) {
            // requestCode is used only on the host path. For other screens, Robolectric is given
            // the original request intent instead.
            if (parent == host) {
                // uni-app forwards the host Activity's results to its modules
                module.onActivityResult(requestCode, resultCode, data);
            } else {
                shadowOf(parent).receiveResult(intent, resultCode, data);
            }
        }

        private static String shorten(String text, int max) {
            // For example, 500 characters with max 400 give the first 400 followed by "…(500
            // chars)".
            return text.length() <= max ? text : text.substring(0, max) + "…(" + text.length() + " chars)";
        }

        private static String bundleText(Bundle bundle) {
            StringBuilder text = new StringBuilder("{");
            for (String key : bundle.keySet()) {
                String value = String.valueOf(bundle.get(key));
                // A separator is added once the text holds more than the opening "{". Each value
                // is cut to 60 characters.
                text.append(text.length() > 1 ? ", " : "").append(key).append('=')
                        .append(shorten(value, 60));
            }
            return text.append('}').toString();
        }

        private void print(Activity activity) {
            StringBuilder text = new StringBuilder();
            collect(activity.getWindow().getDecorView(), text);
            System.out.println("screen " + activity.getClass().getSimpleName() + ":" + text);
        }

        private static void collect(View view, StringBuilder text) {
            // A subtree that is INVISIBLE or GONE is skipped entirely, along with its children.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                text.append(" [").append(((TextView) view).getText()).append(']');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    collect(((ViewGroup) view).getChildAt(i), text);
                }
            }
        }
    }
}
