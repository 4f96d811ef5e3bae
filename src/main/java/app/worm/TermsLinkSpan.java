/*
 * A clickable text span that opens the terms of service page in whatever app handles ACTION_VIEW
 * for the link.
 */
package app.worm;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.torvono.DeathWorm_Free.GDPRActivity;

public final class TermsLinkSpan extends ClickableSpan {

    public final GDPRActivity activity;

    public TermsLinkSpan(GDPRActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://www.gamestudio.example/tos/"));
            activity.startActivity(i);
        } catch (Exception e) {}
    }
}
