/*
 * Robolectric tests for the privacy dialog module: three view bindings must inflate with their
 * views attached under the root, and the Morui dialog's two clickable link spans must draw in the
 * colour passed in, without underline, and report clicks to the dialog's listener in order. The
 * last assert pins the Guangcai style's top offset as a plain number.
 */
package com.valvatec.toolprivacydialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.valvatec.toolprivacydialog.base.AbstractPrivacyDialog;
import com.valvatec.toolprivacydialog.databinding.DuocaiDialogPrivacyBinding;
import com.valvatec.toolprivacydialog.databinding.GuangcaiDialogPrivacyBinding;
import com.valvatec.toolprivacydialog.databinding.MoruiDialogPrivacyBinding;
import com.valvatec.toolprivacydialog.style.GuangcaiPrivacyDialog;
import com.valvatec.toolprivacydialog.style.MoruiPrivacyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogTest {
    @Test
    public void bindingsInflateTheirLayouts() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        GuangcaiDialogPrivacyBinding guangcai = GuangcaiDialogPrivacyBinding.inflate(inflater);
        // assertSame on getParent checks that the title view sits directly under the binding's
        // root view.
        assertSame(guangcai.getRoot(), guangcai.titleView.getParent());
        assertNotNull(guangcai.confirmView);
        assertNotNull(guangcai.policyView);
        DuocaiDialogPrivacyBinding duocai = DuocaiDialogPrivacyBinding.inflate(inflater);
        assertSame(duocai.getRoot(), duocai.policyView.getParent());
        MoruiDialogPrivacyBinding morui = MoruiDialogPrivacyBinding.inflate(inflater);
        assertSame(morui.getRoot(), morui.messageView.getParent());
        // bind over a root that is already inflated must find the same title view instance that
        // inflate gave.
        assertSame(morui.titleView, MoruiDialogPrivacyBinding.bind(morui.getRoot()).titleView);
    }

    @Test
    public void linksDrawInTheirColourAndReportTheirClick() {
        final List<String> clicks = new ArrayList<>();
        AbstractPrivacyDialog<?> dialog = new MoruiPrivacyDialog();
        dialog.setListener(new AbstractPrivacyDialog.Listener() {
            public void onResult(boolean agreed) {
                clicks.add("result " + agreed);
            }

            public void onUserAgreementClick() {
                clicks.add("agreement");
            }

            public void onPrivacyPolicyClick() {
                clicks.add("policy");
            }
        });
        View widget = new View(RuntimeEnvironment.getApplication());
        // The agreement span comes first and the policy span second, so the expected click log has
        // a fixed order.
        for (ClickableSpan span : new ClickableSpan[] {dialog.getUserAgreementSpan(Color.BLUE), dialog.getPrivacyPolicySpan(Color.BLUE)}) {
            TextPaint paint = new TextPaint();
            // Underline is switched on first, so the assertFalse below shows that updateDrawState
            // turns it off.
            paint.setUnderlineText(true);
            span.updateDrawState(paint);
            assertEquals(Color.BLUE, paint.getColor());
            assertFalse(paint.isUnderlineText());
            // Clicks reach the dialog's listener; onResult is never triggered here, so no "result"
            // entry may appear in the log.
            span.onClick(widget);
        }
        assertEquals(Arrays.asList("agreement", "policy"), clicks);
        // getTopOffset is compared with the literal 28, with no density conversion done in the
        // test.
        assertEquals("Guangcai's top offset is 28 dp", 28, new GuangcaiPrivacyDialog().getTopOffset());
    }
}
