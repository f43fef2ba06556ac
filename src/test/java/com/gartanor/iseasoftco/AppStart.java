package com.gartanor.iseasoftco;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.app.login.NewLoginActivity;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.app.main.model.WorkMenuBean;
import com.gartanor.iseasoftco.app.message.MessageWebViewDialogActivity;
import com.gartanor.iseasoftco.app.report.model.ReportMainBean;
import com.gartanor.iseasoftco.app.report.utils.LinkMenuUtils;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;

import me.drakeet.multitype.MultiTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.internal.SandboxTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.inject.Injector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;

/**
 * The start command (not run by default: no Test suffix). Starts the ERP stand-in, launches the
 * manifest's launcher SplashActivity and walks the real screens: privacy rules, guide, login with
 * -Dstart.user / -Dstart.pwd (company -Dstart.company, default demo), the main screen; then opens
 * -Dstart.open if given (a tab name such as 客户, or a workbench link code such as 51010301), prints
 * the texts on the screen reached and, where Robolectric can draw (native graphics), saves
 * target/start.png.
 * <pre>
 * mvn -B -ntp test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=18089 -Dstart.user=admin -Dstart.pwd=123456 [-Dstart.open=51010301]
 * </pre>
 * Its static steps are the ones the start tests walk.
 */
@RunWith(AppStart.Runner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {

    /**
     * Draws natively (for the PNG, and real pixels on photos) where Robolectric ships the native runtime
     * for this machine; for its own classes only, so that the JVM's other test classes keep the legacy graphics.
     */
    public static class Runner extends RobolectricTestRunner {
        private static final Injector INJECTOR = SandboxTestRunner.defaultInjector().bind(Properties.class, graphics()).build();

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass, INJECTOR);
        }

        private static Properties graphics() {
            Properties p = new Properties(System.getProperties());
            if (canDraw()) p.setProperty("robolectric.graphicsMode", "NATIVE");
            return p;
        }
    }

    static boolean canDraw() {
        String os = System.getProperty("os.name").toLowerCase();
        String arch = System.getProperty("os.arch").toLowerCase();
        arch = arch.equals("amd64") || arch.equals("x86_64") ? "x86_64" : arch.equals("arm64") ? "aarch64" : arch;
        String dir = os.contains("mac") ? "mac" : os.contains("win") ? "windows" : "linux";
        String lib = dir.equals("windows") ? "robolectric-nativeruntime.dll" : dir.equals("mac") ? "librobolectric-nativeruntime.dylib" : "librobolectric-nativeruntime.so";
        return AppStart.class.getClassLoader().getResource("native/" + dir + "/" + arch + "/" + lib) != null;
    }

    @Test
    public void start() throws Exception {
        ShadowProcess.setPid((int) ProcessHandle.current().pid()); // libraries read /proc/<pid>/
        Application app = RuntimeEnvironment.getApplication(); // the user allows what the manifest asks
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // the app learns its address on the login screen; the start command's proxy (-Dhttp.proxyPort) is
        // the stand-in too, so that the update check's outside host reaches it
        ErpServer server = ErpServer.start(Integer.getInteger("http.proxyPort", 0));
        try {
            SplashActivity splash = launch();
            acceptRules();
            finishGuide(splash);
            NewLoginActivity login = login(next(splash), server, System.getProperty("start.company", "demo"),
                    System.getProperty("start.user", "admin"), System.getProperty("start.pwd", "123456"));
            int toasts = ShadowToast.shownToastCount() - (login.isFinishing() ? 0 : 1);
            Activity screen = login.isFinishing() ? mainScreen(login) : login;
            String open = System.getProperty("start.open", "");
            if (!open.isEmpty() && screen instanceof NewMainActivity) screen = open((NewMainActivity) screen, open);
            settle(1500);
            print(screen, toasts);
            savePng(screen, new File("target/start.png"));
        } finally {
            server.stop();
        }
    }

    // ---- the steps of the start ----

    /** Launches SplashActivity as the launcher does, on a device that keeps its battery state as a sticky broadcast. */
    public static SplashActivity launch() {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        return Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    /** Taps 同意 on the privacy-rule dialog the splash shows. */
    public static void acceptRules() {
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        idle();
    }

    /** Opens the guide the splash started, pages to its end, taps 立即体验 and hands its result back. */
    public static void finishGuide(SplashActivity splash) {
        Intent intent = shadowOf(splash).getNextStartedActivityForResult().intent;
        Activity guide = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        ViewPager pager = guide.findViewById(R.id.imgs_viewpager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        idle();
        click(pager, "立即体验");
        shadowOf(splash).receiveResult(intent, shadowOf(guide).getResultCode(), null);
        idle();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Fills the login screen (company, server, user, password), taps 登录 and waits for the answer. */
    public static NewLoginActivity login(Activity loginScreen, ErpServer server, String company, String user, String pwd) throws Exception {
        NewLoginActivity login = (NewLoginActivity) loginScreen;
        ((EditText) login.findViewById(R.id.et_login_company)).setText(company);
        ((EditText) login.findViewById(R.id.et_login_server)).setText(server.baseUrl());
        ((EditText) login.findViewById(R.id.et_login_name)).setText(user);
        ((EditText) login.findViewById(R.id.et_login_pw)).setText(pwd);
        CharSequence toastBefore = ShadowToast.getTextOfLatestToast();
        login.findViewById(R.id.btn_login).performClick();
        await(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != toastBefore);
        return login;
    }

    /**
     * Opens the main screen the given screen started and waits until the workbench shows its menus; the
     * must-read notice it pops up is left unread, as the back key leaves it (see mustRead).
     */
    public static NewMainActivity mainScreen(Activity from) throws Exception {
        NewMainActivity main = (NewMainActivity) next(from);
        RecyclerView work = main.findViewById(R.id.rcv_work_menu_group);
        await(() -> work.getAdapter() != null && work.getAdapter().getItemCount() > 1);
        idle();
        mustRead(main);
        return main;
    }

    /**
     * Waits for the main screen's calls and closes the must-read notice it popped up (MessageWebViewDialogActivity):
     * its intent, or null; the other screens the main screen started stay started, in order.
     */
    public static Intent mustRead(NewMainActivity main) throws Exception {
        ErpTestSupport.awaitCalls();
        List<Intent> started = new ArrayList<>();
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) started.add(i);
        Intent notice = null;
        for (Intent i : started) {
            if (i.getComponent() != null && MessageWebViewDialogActivity.class.getName().equals(i.getComponent().getClassName())) notice = i;
            else main.startActivity(i);
        }
        return notice;
    }

    /** Opens a tab of the main screen by its title, or the workbench menu with the given link code. */
    public static Activity open(NewMainActivity main, String what) throws Exception {
        View tabs = main.findViewById(R.id.tl_main_bottom);
        if (find(tabs, what) != null) {
            click(tabs, what);
            idle();
            return main;
        }
        WorkMenuBean menu = null;
        for (WorkMenuBean m : LinkMenuUtils.getMenuData(LinkMenuUtils.MENUTYPE.TYPE_WORK)) {
            if (what.equals(m.getLink())) menu = m;
        }
        if (menu == null) {
            System.out.println("工作台没有链接 " + what + " (用户没有该菜单), 直接按链接码打开");
            CorePageManager.getInstance().openPage(main, what, null);
        } else {
            RecyclerView work = main.findViewById(R.id.rcv_work_menu_group);
            View item = null;
            for (int i = 0; item == null && i < work.getAdapter().getItemCount(); i++) {
                work.scrollToPosition(i);
                idle();
                item = findMenu(work, menu.getTemp().getFName());
            }
            if (item == null) throw new AssertionError("工作台上找不到菜单 " + menu.getTemp().getFName());
            item.performClick();
        }
        idle();
        Intent intent = shadowOf(main).peekNextStartedActivity();
        if (intent == null) {
            System.out.println("没有打开新界面" + (ShadowToast.getTextOfLatestToast() == null ? "" : ": " + ShadowToast.getTextOfLatestToast()));
            return main;
        }
        return next(main);
    }

    /** The menu groups the workbench lists, in order. */
    public static List<String> workGroups(NewMainActivity main) {
        List<String> groups = new ArrayList<>();
        RecyclerView work = main.findViewById(R.id.rcv_work_menu_group);
        for (Object item : ((MultiTypeAdapter) work.getAdapter()).getItems()) {
            ReportMainBean row = (ReportMainBean) item;
            if (row.getWorkMenuGroupBean() != null) groups.add(row.getWorkMenuGroupBean().getGroupName());
        }
        return groups;
    }

    // ---- screens and views ----

    /** Creates, starts and shows the activity that the given one started last. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        return Robolectric.buildActivity(classOf(intent), intent).setup().get();
    }

    /** The texts of the views shown on screen, in order (tabs and pages out of sight left out). */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0 && !(v instanceof EditText && ((EditText) v).getInputType() == 0x81)) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The shown view whose text is exactly text, or null. */
    public static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The menu entry (an item of a menu grid) showing name, or null. */
    private static View findMenu(View root, String name) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root.getParent() instanceof AdapterView && find(root, name) != null) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findMenu(((ViewGroup) root).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view showing text (or the clickable view holding it). */
    public static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows \"" + text + "\": " + texts(root));
        clickable(v).performClick();
    }

    private static View clickable(View v) {
        View c = v;
        while (!c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
        return c.isClickable() ? c : v;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (and its clock) until done, as answers of the stand-in arrive. */
    public static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no answer from the ERP stand-in");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** Lets the screen load for a while (answers of the stand-in, delayed work). */
    public static void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        await(() -> System.currentTimeMillis() > end);
    }

    // ---- output ----

    /** Prints the screen's texts, its open dialogs and the latest toast if it came after the first toasts. */
    static void print(Activity screen, int toasts) {
        System.out.println("==== " + screen.getClass().getSimpleName() + " ====");
        for (String t : texts(screen.getWindow().getDecorView())) System.out.println(t);
        for (String url : pages(screen.getWindow().getDecorView(), new ArrayList<>())) System.out.println("网页: " + url);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context c = dialog.getContext();
            while (c instanceof ContextWrapper && c != screen) c = ((ContextWrapper) c).getBaseContext();
            if (dialog.isShowing() && c == screen) {
                System.out.println("---- 对话框 ----");
                for (String t : texts(dialog.getWindow().getDecorView())) System.out.println(t);
            }
        }
        if (ShadowToast.shownToastCount() > toasts) System.out.println("---- 提示: " + ShadowToast.getTextOfLatestToast());
    }

    /** The addresses the screen's web views loaded (a web page's records are drawn by the page itself). */
    private static List<String> pages(View v, List<String> out) {
        if (v instanceof android.webkit.WebView && shadowOf((android.webkit.WebView) v).getLastLoadedUrl() != null) {
            out.add(shadowOf((android.webkit.WebView) v).getLastLoadedUrl());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pages(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    static void savePng(Activity screen, File file) throws Exception {
        if (!canDraw()) {
            System.out.println("此机器没有 Robolectric 的原生图形运行库 (" + System.getProperty("os.name") + " " + System.getProperty("os.arch") + "), 不保存 PNG");
            return;
        }
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("截图: " + file.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
