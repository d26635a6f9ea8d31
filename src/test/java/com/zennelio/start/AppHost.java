package com.zennelio.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command's host (./start): starts the stand-in server, starts an activity of the app
 * (com.zennelio.MainLauncherActivity unless named) under Robolectric, prints each screen and
 * takes a person's actions one a line from standard input. Run by ./start in a plain JVM (not
 * surefire, whose fork has no stdin); its name keeps it out of surefire's default includes.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's TLS serves and reaches the stand-in server
@org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp", // a tall phone screen: long lists print whole, as a person scrolls
        shadows = {com.zennelio.testing.PlayServicesHost.Availability.class, // the phone's Play services:
        com.zennelio.testing.PlayServicesHost.ClientBuilder.class, com.zennelio.testing.PlayServicesHost.FusedApi.class, // client, settings check, fused fix
        com.zennelio.testing.MapStandIn.FrameworkMapFragment.class}) // the framework MapFragment's map
public class AppHost {
    static final String HELP = "actions: tap <id|text> | type <id> <text> | pick <id> <index|text> | menu <id|title|home>"
            + " | back | photo <file> | cancel | location <lat> <lng> | sms <mobile> | restart | boot | network | offline | online | wait <ms> | screen | help"
            + "  (a view without id: <text>@N, field@N, spinner@N, check@N, image@N, photo@N = the N-th shown; <id>@N: the N-th view with that id)";

    public static void main(String[] args) throws Exception {
        System.setProperty("apphost.args", String.join("\u0001", args));
        try { // the stand-in server runs in this JVM, outside Robolectric's sandbox
            Class.forName("stubs.server.StubServer").getMethod("start").invoke(null);
        } catch (ClassNotFoundException e) {
            System.out.println("(stand-in server not in the build)");
        } catch (ReflectiveOperationException e) {
            System.out.println("(stand-in server not started here: " + e.getCause() + ")");
        }
        Thread ending = new Thread(() -> System.out.println("(the app ended the process; its log: target/start.log)"));
        Runtime.getRuntime().addShutdownHook(ending); // the app's crash handler calls System.exit
        Result r = new JUnitCore().run(AppHost.class);
        Runtime.getRuntime().removeShutdownHook(ending);
        r.getFailures().forEach(f -> System.out.println("host failed: " + f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> external = new ArrayList<>(); // started outside the app: camera, pickers
    private final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();
    private int toasts, notes;
    private Application app;

    @Test
    public void run() throws Exception {
        String joined = System.getProperty("apphost.args");
        if (joined == null) return; // only ./start runs the host
        if (System.getenv("START_LOG") != null) ShadowLog.stream = System.err;
        app = RuntimeEnvironment.getApplication();
        com.zennelio.testing.Session.sign(app); // a phone's package always has its signing certificate
        for (java.io.File d : new java.io.File[]{app.getFilesDir(), android.os.Environment.getExternalStorageDirectory()})
            org.robolectric.shadows.ShadowStatFs.registerStats(d, 100000, 50000, 50000); // a phone's free space
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED); // a phone's storage is mounted
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (asked != null) shadowOf(app).grantPermissions(asked); // as a person who allowed them all
        android.provider.Settings.Global.putInt(app.getContentResolver(), android.provider.Settings.Global.AUTO_TIME, 1); // a phone's date and time are set automatically
        String[] args = joined.isEmpty() ? new String[0] : joined.split("\u0001");
        Intent first = new Intent();
        first.setClassName(app, args.length > 0 ? args[0] : "com.zennelio.MainLauncherActivity");
        for (int i = 1; i < args.length; i++) extra(first, args[i]);
        try {
            follow(first);
            settle(500);
        } catch (Throwable t) {
            report(t);
        }
        if (stack.isEmpty()) { System.out.println("(no screen: " + first.getComponent().getClassName() + " did not start)"); return; }
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            try {
                if (!act(line)) continue;
                settle(Integer.parseInt(System.getenv().getOrDefault("START_WAIT", "500")));
            } catch (Throwable t) {
                report(t);
            }
            if (stack.isEmpty()) { System.out.println("(the app closed)"); break; }
            print();
        }
    }

    /** a person's action that does not fit the screen */
    static class HostError extends RuntimeException {
        HostError(String m) { super(m); }
    }

    private static void report(Throwable t) {
        if (t instanceof HostError) { System.out.println("  ? " + t.getMessage()); return; }
        System.out.println("  app error: " + t);
        for (StackTraceElement e : t.getStackTrace()) {
            if (e.getClassName().startsWith("com.zennelio") && !e.getClassName().startsWith("com.zennelio.start")) System.out.println("    at " + e);
        }
    }

    /** key=value (String), key:int=1, key:long=1, key:bool=true */
    private static void extra(Intent i, String kv) {
        int eq = kv.indexOf('=');
        String key = kv.substring(0, eq), v = kv.substring(eq + 1);
        if (key.endsWith(":int")) i.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(v));
        else if (key.endsWith(":long")) i.putExtra(key.substring(0, key.length() - 5), Long.parseLong(v));
        else if (key.endsWith(":bool")) i.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(v));
        else i.putExtra(key, v);
    }

    private android.net.NetworkInfo online;

    private void network(boolean on) {
        android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
        if (online == null) online = cm.getActiveNetworkInfo();
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(on ? online : null);
        if (on) app.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private Activity top() { return stack.get(stack.size() - 1).get(); }

    private boolean act(String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        String a = w[0], arg = w.length > 1 ? line.substring(line.indexOf(' ') + 1).trim() : "";
        switch (a) {
            case "tap": click(find(arg, true)); return true;
            case "longtap": find(arg, true).performLongClick(); return true; // a long press (the books tile reloads its masters)
            case "type": type(find(w[1], false), w.length > 2 ? w[2] : ""); return true; // id or field@N
            case "pick": pick((AdapterView<?>) find(w[1], false), w[2]); return true;
            case "menu": menu(arg); return true;
            case "back": top().onBackPressed(); return true;
            case "photo": answer(new File(arg)); return true;
            case "cancel": answer(null); return true;
            case "location": location(Double.parseDouble(w[1]), Double.parseDouble(w[2])); return true;
            case "sms": sms(arg); return true;
            case "boot": app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED)); return true; // the phone restarts: its receivers run
            case "offline": network(false); return true; // the phone loses its connection
            case "network": case "online": network(true); return true; // the connection comes back: the app's connectivity receivers run
            case "restart": follow(new Intent().setClassName(app, "com.zennelio.MainLauncherActivity") // the person closes the app and opens it again: same data
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)); return true;
            case "wait": settle(Integer.parseInt(arg)); return true;
            case "screen": return true;
            default: System.out.println("  " + HELP); return false;
        }
    }

    // ---- finding and acting on views ----

    private List<View> roots() {
        List<View> r = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && onTop(d)) r.add(0, d.getWindow().getDecorView());
        r.add(top().getWindow().getDecorView());
        return r;
    }

    /** A dialog left showing by an activity that is no longer on top (finished or covered) is not on the screen */
    private boolean onTop(Dialog d) {
        android.content.Context c = d.getContext();
        while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
        return !(c instanceof Activity) || c == top();
    }

    private View find(String key, boolean byText) {
        java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.+)@(\\d+)").matcher(key); // views the code builds without ids
        if (nth.matches()) { // field@N / spinner@N / check@N / image@N, or <text>@N: the N-th shown one, in the order the screen prints
            List<View> all = new ArrayList<>();
            for (View root : roots()) nth(root, nth.group(1).toLowerCase(), all);
            int n = Integer.parseInt(nth.group(2));
            if (n < 1 || n > all.size()) throw new HostError("only " + all.size() + " shown: " + nth.group(1));
            return all.get(n - 1);
        }
        Resources res = app.getResources();
        int id = res.getIdentifier(key, "id", app.getPackageName());
        if (id == 0) id = res.getIdentifier(key, "id", "android");
        for (View root : roots()) {
            View v = id != 0 ? root.findViewById(id) : null;
            if (v != null && v.isShown()) return v;
        }
        if (byText) {
            for (boolean exact : new boolean[] {true, false}) {
                for (View root : roots()) {
                    View v = byText(root, key.toLowerCase(), exact);
                    if (v != null) return v;
                }
            }
        }
        throw new HostError("no view shown with id or text: " + key);
    }

    private void nth(View v, String kind, List<View> out) {
        if (!v.isShown()) return;
        if (kind.equals("field") ? v instanceof EditText : kind.equals("spinner") ? v instanceof Spinner
                : kind.equals("check") ? v instanceof CompoundButton : kind.equals("image") ? v instanceof ImageView && (v.isClickable() || v.hasOnClickListeners())
                : kind.equals("photo") ? v instanceof ImageView && !(v.isClickable() || v.hasOnClickListeners()) // a shown picture without its own listener (a tap reaches the strip holding it)
                : name(v.getId()).equalsIgnoreCase(kind) // <id>@N: the N-th shown view with that id (views that share one id)
                || v instanceof TextView && String.valueOf(v instanceof EditText ? ((TextView) v).getHint() : ((TextView) v).getText()).trim().equalsIgnoreCase(kind)) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) nth(((ViewGroup) v).getChildAt(i), kind, out);
    }

    private View byText(View v, String text, boolean exact) {
        if (!v.isShown()) return null;
        if (v instanceof TextView) {
            String t = (v instanceof EditText ? String.valueOf(((TextView) v).getHint()) : String.valueOf(((TextView) v).getText())).trim().toLowerCase();
            if (exact ? t.equals(text) : t.contains(text)) return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = byText(g.getChildAt(i), text, exact);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** clicks the view, or the nearest clickable parent, or the list row it sits in */
    private void click(View v) {
        for (View c = v; c != null; ) {
            ViewParent p = c.getParent();
            if (p instanceof AdapterView && !(p instanceof Spinner)) {
                AdapterView<?> list = (AdapterView<?>) p;
                int pos = list.getPositionForView(c);
                list.performItemClick(c, pos, list.getItemIdAtPosition(pos));
                return;
            }
            if (c.isClickable() || c.hasOnClickListeners()) { c.performClick(); return; }
            c = p instanceof View ? (View) p : null;
        }
        v.performClick();
    }

    private void pick(AdapterView<?> list, String choice) {
        int n = list.getAdapter().getCount();
        for (int i = 0; i < n; i++) {
            if (itemText(list, i).trim().equalsIgnoreCase(choice.trim())) { list.setSelection(i); return; }
        }
        list.setSelection(Integer.parseInt(choice));
    }

    private static String itemText(AdapterView<?> list, int i) {
        Object item = list.getAdapter().getItem(i);
        try {
            View row = list.getAdapter() instanceof SpinnerAdapter
                    ? ((SpinnerAdapter) list.getAdapter()).getView(i, null, list) : null;
            if (row instanceof TextView) return ((TextView) row).getText().toString();
            if (row != null) { List<String> t = new ArrayList<>(); texts(row, t); if (!t.isEmpty()) return String.join(" ", t); }
        } catch (RuntimeException ignored) {
            // fall back to the item itself
        }
        return String.valueOf(item);
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    private void menu(String key) {
        Activity act = top();
        if (key.equals("home")) { shadowOf(act).clickMenuItem(android.R.id.home); return; }
        for (View root : roots()) { // a drawer's NavigationView
            List<Menu> menus = new ArrayList<>();
            navigationMenus(root, menus);
            for (Menu m : menus) {
                MenuItem it = item(m, key);
                if (it != null) { m.performIdentifierAction(it.getItemId(), 0); return; }
            }
        }
        Menu m = new PopupMenu(act, act.getWindow().getDecorView()).getMenu();
        act.onCreateOptionsMenu(m);
        act.onPrepareOptionsMenu(m);
        MenuItem it = item(m, key);
        if (it == null) throw new HostError("no menu item: " + key);
        act.onOptionsItemSelected(it);
    }

    private static void navigationMenus(View v, List<Menu> out) {
        if (v.getClass().getName().equals("com.google.android.material.navigation.NavigationView")) {
            try { out.add((Menu) v.getClass().getMethod("getMenu").invoke(v)); } catch (ReflectiveOperationException ignored) { }
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) navigationMenus(((ViewGroup) v).getChildAt(i), out);
    }

    private MenuItem item(Menu m, String key) {
        for (int i = 0; i < m.size(); i++) {
            MenuItem it = m.getItem(i);
            if (key.equalsIgnoreCase(String.valueOf(it.getTitle())) || key.equals(name(it.getItemId()))) return it;
            if (it.hasSubMenu()) { MenuItem s = item(it.getSubMenu(), key); if (s != null) return s; }
        }
        return null;
    }

    // ---- the host's part: results of outside activities, location, time ----

    private static final String OLD_CAMERA = "com.zennelio.CameraTestingWork.oldCameraWork.Old_Camera_Activity"; // the legacy in-app camera
    private static final java.util.Set<String> IN_SCREEN_CAMERAS = new java.util.HashSet<>(java.util.Arrays.asList(OLD_CAMERA, // the survey forms' in-screen camera (Camera "1")
            "com.zennelio.SankulWork.Sankul_DataCaptureActivity", "com.zennelio.ITRTDATACAPTURE.ITRT_DataCaptureActivity"));

    /** `type` on a SearchView opens it (it starts iconified) and puts the text in its query box; the app's query listener runs */
    private static void type(View v, String text) {
        if (v instanceof android.widget.SearchView) { ((android.widget.SearchView) v).setIconified(false); ((android.widget.SearchView) v).setQuery(text, false); }
        else if (v instanceof androidx.appcompat.widget.SearchView) { ((androidx.appcompat.widget.SearchView) v).setIconified(false); ((androidx.appcompat.widget.SearchView) v).setQuery(text, false); }
        else { ((TextView) v).resetErrorChangedFlag(); ((TextView) v).setText(text); ((TextView) v).hideErrorIfUnchanged(); } // as the keyboard's input: an error the app set before goes
    }

    private void answer(File file) throws Exception {
        if (external.isEmpty() && file != null && IN_SCREEN_CAMERAS.contains(top().getClass().getName())) { // the legacy in-app camera: after `tap take_photo`
            java.lang.reflect.Field shot = top().getClass().getDeclaredField("CurrentPhotoPath"); // its preview wrote the sensor's picture there (0 bytes under
            shot.setAccessible(true);                                                               // Robolectric): the host's picture lands in that file; then `tap confirmok`
            if (shot.get(top()) == null) throw new HostError("tap take_photo first");
            Files.write(new File((String) shot.get(top())).toPath(), Files.readAllBytes(file.toPath()));
            return;
        }
        if (external.isEmpty()) throw new HostError("no camera or picker is waiting");
        Intent asked = external.remove(external.size() - 1);
        Intent data = null;
        int code = Activity.RESULT_CANCELED;
        if (file != null) {
            byte[] bytes = Files.readAllBytes(file.toPath());
            Uri out = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            File copy = new File(app.getCacheDir(), file.getName());
            Files.write(copy.toPath(), bytes);
            data = new Intent().setData(Uri.fromFile(copy)).putExtra("File", copy).putExtra("File1", copy); // "File": the app's CameraX screen, "File1": its old camera screen
            if (out != null) {
                if ("file".equals(out.getScheme())) Files.write(new File(out.getPath()).toPath(), bytes);
                else try (OutputStream os = app.getContentResolver().openOutputStream(out)) { os.write(bytes); }
            }
            android.graphics.Bitmap bmp = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bmp != null) data.putExtra("data", bmp);
            code = Activity.RESULT_OK;
        }
        shadowOf(top()).receiveResult(asked, code, data);
    }

    /** the phone receives the stand-in's OTP SMS for this mobile; Play services' SMS Retriever hands it to the app */
    private void sms(String mobile) throws Exception {
        Object otp = ClassLoader.getSystemClassLoader().loadClass("stubs.server.StubServer") // the one main() started
                .getMethod("otp", String.class).invoke(null, mobile);
        if (otp == null) throw new HostError("no OTP was sent to " + mobile);
        String text = "<#> Your OTP is " + otp;
        System.out.println("  SMS to " + mobile + ": " + text);
        app.sendBroadcast(new Intent(com.google.android.gms.auth.api.phone.SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_STATUS,
                        new com.google.android.gms.common.api.Status(com.google.android.gms.common.api.CommonStatusCodes.SUCCESS))
                .putExtra(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_SMS_MESSAGE, text));
    }

    private void location(double lat, double lng) throws Exception {
        LocationManager lm = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        for (String p : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location l = new Location(p);
            l.setLatitude(lat);
            l.setLongitude(lng);
            l.setAccuracy(5);
            l.setTime(System.currentTimeMillis());
            shadowOf(lm).setProviderEnabled(p, true);
            shadowOf(lm).simulateLocation(l);
        }
        if (!stack.isEmpty()) com.zennelio.testing.MapStandIn.fix(top(), lat, lng, 5f); // Play services' fused provider too
    }

    /** lets background threads run and the main looper catch up, then follows what the app started */
    private void settle(int ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        do {
            if (!stack.isEmpty()) for (View root : roots()) unfold(root);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            if (followStarted()) end = Math.max(end, System.currentTimeMillis() + 200);
        } while (System.currentTimeMillis() < end);
    }

    /** a list in a box of fixed height (a 300dp list) shows all its rows, as a person scrolls it: a RecyclerView as tall
     * as its rows, a ListView (one row tall when it wraps in a scrolling form) as tall as the screen */
    private static void unfold(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if ((v instanceof androidx.recyclerview.widget.RecyclerView || v instanceof android.widget.AbsListView) && lp != null && lp.height > 0 && lp.height < v.getRootView().getHeight()) {
            lp.height = v instanceof android.widget.AbsListView ? v.getRootView().getHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
            v.requestLayout();
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) unfold(((ViewGroup) v).getChildAt(i));
    }

    /** a person allows every permission the app asks for */
    private boolean allowPermissions() {
        for (int k = stack.size() - 1; k >= 0; k--) {
            Activity a = stack.get(k).get();
            ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
            if (req == null || answered.contains(req)) continue;
            answered.add(req);
            int[] granted = new int[req.requestedPermissions.length];
            System.out.println("  permissions asked and allowed: " + String.join(", ", req.requestedPermissions));
            a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, granted);
            return true;
        }
        return false;
    }

    private boolean followStarted() throws Exception {
        boolean moved = allowPermissions();
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            Class<?> c = appClass(i);
            System.out.println("  service started: " + i);
            if (c != null && Service.class.isAssignableFrom(c)) {
                Robolectric.buildService(c.asSubclass(Service.class), i).create().startCommand(0, 1);
            }
        }
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            moved = true;
            follow(i);
        }
        for (int k = stack.size() - 1; k >= 0; k--) { // finished activities leave, results go back
            ActivityController<? extends Activity> c = stack.get(k);
            if (!c.get().isFinishing()) continue;
            stack.remove(k);
            moved = true;
            Activity done = c.get();
            c.pause().stop().destroy();
            if (k > 0 && k == stack.size()) {
                ActivityController<? extends Activity> under = stack.get(k - 1);
                try {
                    shadowOf(under.get()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // it was not started for a result
                }
                under.restart().start().resume();
            }
        }
        return moved;
    }

    private Class<?> appClass(Intent i) {
        if (i.getComponent() == null) return null;
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private void follow(Intent i) {
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction())) return; // allowPermissions answers
        Class<?> c = appClass(i);
        if (c == null || !Activity.class.isAssignableFrom(c) || c.getName().equals("com.zennelio.Certificate_Transfer.CCameraActivity")
                || c.getName().equals("com.zennelio.Kayakalp_Phase_Four_module_ITRT.CameraWork.CameraX")) { // CameraX needs the phone's camera: the host answers it (the second CameraX screen)
            external.add(i);
            System.out.println("  outside the app: " + i + (c != null ? " (the camera)" : i.getComponent() != null ? " (not in the build)" : "")
                    + "  -> answer with: photo <file> | cancel");
            return;
        }
        if ((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> old : stack) old.get().finish();
        } else if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        System.out.println("  starting " + c.getName());
        if (IN_SCREEN_CAMERAS.contains(c.getName())) { // the phone's rear camera, for the legacy in-app camera screen and the survey forms' in-screen camera (android.hardware.Camera)
            android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
            back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
            org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        }
        stack.add(com.zennelio.testing.MapStandIn.install(Robolectric.buildActivity(c.asSubclass(Activity.class), i)).setup()); // Play services map stand-in
        for (int k = stack.size() - 2; k >= 0; k--) {
            if (stack.get(k).get().isFinishing()) { stack.get(k).destroy(); stack.remove(k); }
        }
    }

    // ---- printing a screen ----

    private void print() {
        Activity act = top();
        System.out.println("=== " + act.getClass().getName() + (act.getTitle() != null ? "  \"" + act.getTitle() + "\"" : "") + " ===");
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && onTop(d)) { System.out.println("  [dialog]"); print(d.getWindow().getDecorView(), "    "); }
        }
        print(act.getWindow().getDecorView(), "  ");
        try { // the options menu, as the action bar's overflow would show it
            Menu m = new PopupMenu(act, act.getWindow().getDecorView()).getMenu();
            act.onCreateOptionsMenu(m);
            act.onPrepareOptionsMenu(m);
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < m.size(); i++) {
                if (m.getItem(i).isVisible()) b.append(b.length() == 0 ? "" : " | ").append(m.getItem(i).getTitle()).append(" #").append(name(m.getItem(i).getItemId()));
            }
            if (b.length() > 0) System.out.println("  menu: " + b);
        } catch (RuntimeException ignored) {
            // no options menu here
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        java.util.List<android.app.Notification> posted = shadowOf(app.getSystemService(android.app.NotificationManager.class)).getAllNotifications();
        for (; notes < posted.size(); notes++) { // the notification shade
            System.out.println("  notification: " + posted.get(notes).extras.getCharSequence(android.app.Notification.EXTRA_TITLE)
                    + " - " + posted.get(notes).extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
        }
    }

    private String name(int id) {
        if (id == View.NO_ID) return "";
        try {
            return app.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }

    private void print(View v, String in) {
        if (!v.isShown()) return;
        String id = v.getId() == View.NO_ID ? "" : " #" + name(v.getId());
        CharSequence err = v instanceof TextView ? ((TextView) v).getError() : null; // a refusal shown on the field (setError)
        String error = err != null ? "  error: " + err : "";
        if (v instanceof Spinner) {
            AdapterView<?> s = (AdapterView<?>) v;
            StringBuilder b = new StringBuilder();
            int n = s.getAdapter() == null ? 0 : s.getAdapter().getCount();
            for (int i = 0; i < n; i++) b.append(i == 0 ? "" : " | ").append(i == s.getSelectedItemPosition() ? "*" : "").append(itemText(s, i));
            System.out.println(in + "spinner" + id + ": " + b);
            return;
        }
        if (v instanceof EditText) {
            TextView t = (TextView) v;
            System.out.println(in + "field" + id + ": \"" + t.getText() + "\"" + (t.getHint() != null ? "  hint: " + t.getHint() : "") + error);
        } else if (v instanceof CompoundButton) {
            System.out.println(in + "check" + id + ": [" + (((CompoundButton) v).isChecked() ? "x" : " ") + "] " + ((TextView) v).getText() + error);
        } else if (v instanceof Button) {
            System.out.println(in + "button" + id + ": " + ((TextView) v).getText() + error);
        } else if (v instanceof TextView && (((TextView) v).getText().length() > 0 || err != null)) {
            System.out.println(in + "text" + id + ": " + ((TextView) v).getText().toString().replace("\n", " / ") + error);
        } else if (v instanceof ImageView && (v.isClickable() || v.hasOnClickListeners()) && (!id.isEmpty() || v.hasOnClickListeners())) { // also unnamed ones (image@N)
            System.out.println(in + "image-button" + id);
        } else if (v instanceof ViewGroup && (v.hasOnClickListeners()) && !id.isEmpty()) {
            System.out.println(in + "tile" + id + ":");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), in);
        }
    }
}
