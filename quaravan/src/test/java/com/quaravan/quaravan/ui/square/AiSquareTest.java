/*
 * Exercises the AI square screens, reached through the home entry with scenes listed by the test
 * server. The tests cover filling a scene's content and parameters, generating and copying the
 * result, and the example and reset buttons. They also cover a drop-down parameter's dialog, input
 * limits that change when the user becomes VIP, the one-time guide and the drawing entry's
 * promotion dialog. openSquare waits until the scene adapter has filled, and openScene then taps a
 * scene by name and builds the details screen from the started intent. Rows are found by the label
 * they show among the list's current children, so a row must be laid out to be found, which the
 * tall screen qualifier makes room for.
 */
package com.quaravan.quaravan.ui.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.milevio.norberen.R;
import com.quaravan.quaravan.ServerTestBase;
import com.quaravan.quaravan.ui.main.MainActivity;
import com.quaravan.quaravan.ui.subscribe.SubscribeActivity;
import com.quaravan.quaravan.widget.CheckedImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import user.UserInfoHolder;
import util.SpUtils;

/** a tall screen, so that every parameter row of a scene is laid out */
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
public class AiSquareTest extends ServerTestBase {
    /** the square as the home screen's entry opens it, once the scenes have loaded */
    private AiSquareActivity openSquare() {
        MainActivity home = startHome();
        click(home.getBinding().layoutAiSquare);
        AiSquareActivity square = Robolectric.buildActivity(AiSquareActivity.class, started(home, AiSquareActivity.class)).setup().get();
        // Scenes arrive from the server, so the test waits for adapter items, then idles so the
        // rows are laid out and can be found.
        waitFor(() -> square.squareAdapter.getItemCount() > 0);
        idle();
        return square;
    }

    private AiSquareDetailsActivity openScene(String name) {
        AiSquareActivity square = openSquare();
        // Scenes are picked by the name in their tvName view.
        click(find(square.getBinding().recyclerView, R.id.tvName, name));
        AiSquareDetailsActivity details = Robolectric.buildActivity(AiSquareDetailsActivity.class,
                started(square, AiSquareDetailsActivity.class)).setup().get();
        idle();
        return details;
    }

    /** the child of the list whose view labelId shows the text */
    private static View find(ViewGroup list, int labelId, String text) {
        // Scans only the children currently laid out, not the adapter's items. A row that is not
        // laid out gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(labelId);
            // contentEquals compares against the CharSequence the view holds, character by
            // character, whatever its type.
            if (label != null && text.contentEquals(label.getText())) return list.getChildAt(i);
        }
        return null;
    }

    private static View param(AiSquareDetailsActivity details, String name) {
        // A parameter row is identified by its tvParamsName label, and the input and option views
        // are looked up inside that row.
        return find(details.getBinding().recyclerView, R.id.tvParamsName, name);
    }

    private static EditText input(AiSquareDetailsActivity details, String name) {
        return param(details, name).findViewById(R.id.etParams);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void aSceneGeneratesFromItsParametersAndCopies() {
        AiSquareDetailsActivity details = openScene("Weekly report");
        assertEquals("Weekly report", text(details.getBinding().tvTitle));
        details.getBinding().etContent.setText("Fixed the sync bug");
        input(details, "Reader").setText("My team");
        // A checkable parameter's options sit in its layoutCheck group. The one labelled
        // "Friendly" is tapped.
        click(find(param(details, "Tone").findViewById(R.id.layoutCheck), R.id.tvName, "Friendly"));

        click(details.getBinding().tvGenerate);
        // The wait ends once the text ends with the last expected line and the cursor is no longer
        // shown, which the test takes as the end of the output.
        waitFor(() -> text(details.getBinding().tvResult).endsWith("Reader: My team") && !details.getBinding().textCursorLayout.getShowCursor());
        // The expected order is title, then content, then the parameters. Tone with its chosen
        // option comes before Reader with its typed text, and blank lines separate the blocks.
        String result = "Weekly report\n\nFixed the sync bug\n\nTone: Friendly\nReader: My team";
        assertEquals(result, text(details.getBinding().tvResult));

        click(details.getBinding().layoutCopy);
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(result, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying is confirmed both on the clipboard and by the "Copied" toast.
        assertEquals("Copied", lastToast());
    }

    @Test
    public void exampleFillsEverythingAndResetEmptiesIt() {
        AiSquareDetailsActivity details = openScene("Weekly report");
        // One tap on the example fills the content and both inputs and checks "Formal".
        click(details.getBinding().layoutExample);
        assertEquals("Finished the login page; fixed two crashes", text(details.getBinding().etContent));
        assertEquals("My team lead", text(input(details, "Reader")));
        assertEquals("300", text(input(details, "Word count")));
        View formal = find(param(details, "Tone").findViewById(R.id.layoutCheck), R.id.tvName, "Formal");
        assertTrue(((CheckedImageView) formal.findViewById(R.id.civCheck)).isChecked());

        // Reset empties the text fields and unchecks the options. The "Formal" option is then
        // looked up afresh before its state is read.
        click(details.getBinding().layoutReset);
        assertEquals("", text(details.getBinding().etContent));
        assertEquals("", text(input(details, "Reader")));
        assertEquals("", text(input(details, "Word count")));
        formal = find(param(details, "Tone").findViewById(R.id.layoutCheck), R.id.tvName, "Formal");
        assertFalse(((CheckedImageView) formal.findViewById(R.id.civCheck)).isChecked());
    }

    @Test
    public void theDropDownOffersItsOptions() {
        AiSquareDetailsActivity details = openScene("Poem");
        // A drop-down parameter shows its current choice in tvParams, and "Free verse" is the
        // initial one.
        assertEquals("Free verse", text(param(details, "Style").findViewById(R.id.tvParams)));
        click(param(details, "Style").findViewById(R.id.tvParams));
        Dialog list = ShadowDialog.getLatestDialog();
        assertEquals("Style", text(list.findViewById(R.id.tvTitle)));
        // Picking an option in the dialog closes it and writes the choice into the row.
        click(find(list.findViewById(R.id.recyclerView), R.id.tvName, "Haiku"));
        assertFalse(list.isShowing());
        assertEquals("Haiku", text(param(details, "Style").findViewById(R.id.tvParams)));
        click(param(details, "Style").findViewById(R.id.tvParams));
        // Opening the dialog again and choosing "Free verse" shows the earlier choice can be
        // restored.
        click(find(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), R.id.tvName, "Free verse"));
        assertEquals("Free verse", text(param(details, "Style").findViewById(R.id.tvParams)));
    }

    @Test
    public void inputLimitsFollowTheAccount() {
        AiSquareDetailsActivity details = openScene("Weekly report");
        // Builds 300 copies of 'a', more than the guest limit of 200 and within the VIP limit of
        // 1000.
        String longText = new String(new char[300]).replace('\0', 'a');
        // a guest: the lower limits, and the tip to upgrade
        assertEquals(View.VISIBLE, details.getBinding().tvUpgradeTip.getVisibility());
        details.getBinding().etContent.setText(longText);
        // Text beyond the guest limit is cut at 200, so the counter reads 200/200.
        assertEquals(200, details.getBinding().etContent.length());
        assertEquals("200/200", text(details.getBinding().tvInputCount));
        assertEquals("At most 20 characters", input(details, "Reader").getHint().toString());
        // 501 is one above the maximum of 500 for this parameter. The check runs when Generate is
        // tapped and shows a toast.
        input(details, "Word count").setText("501");
        click(details.getBinding().tvGenerate);
        assertEquals("Word count can be at most 500", lastToast());
        details.getBinding().etContent.setText("");
        // Word count is cleared as well, so the only failing check left is the empty content.
        input(details, "Word count").setText("");
        click(details.getBinding().tvGenerate);
        assertEquals("Please enter the content", lastToast());
        assertEquals("", text(details.getBinding().tvResult));

        // a VIP (as the server describes one): the higher limits, no tip
        UserInfoHolder.userInfoLiveData.setValue(new com.google.gson.Gson().fromJson(
                "{\"statusCode\":200,\"data\":{\"vipInfo\":{\"isVip\":true}}}", com.quaravan.quaravan.bean.UserInfoResponse.class));
        // Setting the LiveData and then idling lets the screen apply the VIP limits while it is
        // open.
        idle();
        assertEquals(View.GONE, details.getBinding().tvUpgradeTip.getVisibility());
        details.getBinding().etContent.setText(longText);
        // The same 300 characters now fit whole under the VIP limit of 1000.
        assertEquals("300/1000", text(details.getBinding().tvInputCount));
        assertEquals("At most 100 characters", input(details, "Reader").getHint().toString());
    }

    @Test
    public void theGuideShowsOnceAndTheTipLeadsToTheSubscription() {
        AiSquareDetailsActivity details = openScene("Weekly report");
        View guide = details.getBinding().guideLayout;
        assertEquals(View.VISIBLE, guide.getVisibility());
        click(guide);                                       // within its first two seconds it stays
        assertEquals(View.VISIBLE, guide.getVisibility());
        // Advances the main looper's clock by two seconds, after which a tap hides the guide.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(guide);
        assertEquals(View.INVISIBLE, guide.getVisibility());
        // Hiding the guide stores this flag through SpUtils, and the flag keeps the guide hidden
        // for later scenes.
        assertTrue(SpUtils.get("IS_SHOWED_AI_SQUARE_GUIDE", false));

        click(details.getBinding().tvUpgradeTip);
        Intent subscribe = started(details, SubscribeActivity.class);
        assertNotNull(subscribe);
        // The default of true makes a missing extra fail. A tap on the tip must send isAutoOpen as
        // false.
        assertFalse(subscribe.getBooleanExtra("isAutoOpen", true));
        AiSquareDetailsActivity again = openScene("Poem");
        // A scene opened later keeps its guide INVISIBLE because of the stored flag.
        assertEquals(View.INVISIBLE, again.getBinding().guideLayout.getVisibility());
    }

    @Test
    public void theDrawEntryShowsItsPromotion() {
        AiSquareActivity square = openSquare();
        // The drawing entry is matched by tvTitle rather than tvName. It opens a
        // DrawPromote2Dialog instead of a details screen.
        click(find(square.getBinding().recyclerView, R.id.tvTitle, "AI drawing"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DrawPromote2Dialog);
        assertTrue(dialog.isShowing());
        // The close icon must dismiss the dialog.
        click(dialog.findViewById(R.id.ivClose));
        assertFalse(dialog.isShowing());
    }
}
