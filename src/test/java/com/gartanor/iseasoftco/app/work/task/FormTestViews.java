package com.gartanor.iseasoftco.app.work.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DropMenu;
import com.gartanor.iseasoftco.plugins.imageload.PhotoHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** A user's taps on the forms and lists of the tasks area: texts shown, rows, pickers, dates, the camera. */
public final class FormTestViews {
    private FormTestViews() {
    }

    /** The row of a task or application form (rcv_task_detail) at position. */
    public static View row(Activity form, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) form.findViewById(R.id.rcv_task_detail)).getLayoutManager().findViewByPosition(position);
    }

    public static void setText(View row, int id, String text) {
        ((TextView) row.findViewById(id)).setText(text);
    }

    /** Opens a picker list from the form, taps the row showing name and, in a multi-select picker, 确定. */
    public static void pick(Activity form, View opener, Class<? extends Activity> picker, String name) throws Exception {
        opener.performClick();
        Intent open = shadowOf(form).getNextStartedActivity();
        assertEquals(picker.getName(), open.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(picker, open).setup().get();
        ErpTestSupport.await(() -> clickText(list.getWindow().getDecorView(), name));
        if (!list.isFinishing()) ((ViewGroup) list.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick();
        assertTrue(list.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a date (or date-time) field and takes today's date (and the time) in the pickers. */
    public static String pickDate(View field) {
        shadowOf(Looper.getMainLooper()).idle();
        View tap = field;
        while (!tap.hasOnClickListeners()) tap = (View) tap.getParent();
        tap.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowDialog.getLatestDialog() instanceof TimePickerDialog && ShadowDialog.getLatestDialog().isShowing())
            ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) field).getText().toString();
    }

    /** Taps the photo item's add cell (the camera opens) and answers with a picture at the camera's path. */
    public static void takePhoto(Activity form, View row) throws Exception {
        android.widget.GridView grid = row.findViewById(R.id.ps_item_rcv_multi_selectph);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        File photo = new File(PhotoHelper.getInstance().getPendingPhotoPath());
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a drop menu and the item showing text in the list it drops. */
    public static void choose(DropMenu menu, String text) throws Exception {
        ErpTestSupport.awaitCalls(); // the list's earlier answers first, so that none overwrites the pick's
        menu.performClick();
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getCount(); i++) if (text.equals(items.getItemAtPosition(i))) items.performItemClick(null, i, i);
        assertEquals(text, menu.getTitleText());
    }

    /** The texts of a view tree, in order. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** Taps the first view in the tree showing text, as a finger would: its nearest clickable ancestor, or its list row. */
    public static boolean clickText(View root, String text) {
        View v = find(root, text);
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.hasOnClickListeners()) return p.performClick();
            if (p.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) p.getParent();
                int position = list.getPositionForView(p);
                return list.performItemClick(p, position, list.getItemIdAtPosition(position));
            }
        }
        return false;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
