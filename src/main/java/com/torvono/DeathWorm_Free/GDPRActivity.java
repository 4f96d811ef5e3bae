/*
 * Runs the first screen: on creation it calls SavesRestoring and gma, shows the main layout,
 * starts a consent status request through the User Messaging Platform with two ConsentInfoListener
 * instances, and posts a UiRunnable to run after five seconds. checkConsent hides the loading
 * views and picks consent text for the device locale. It then reads a stored flag: if the flag is
 * unset it shows a blocking dialog with a tappable terms phrase, otherwise it goes straight to
 * startGame. startGame brings up DeathWorm and closes this activity.
 */
package com.torvono.DeathWorm_Free;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.gma.gma;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.savegame.SavesRestoring;

import app.support.UiRunnable;
import app.worm.ChoiceClickListener;
import app.worm.ConsentInfoListener;
import app.worm.DialogButtonListener;
import app.worm.TermsLinkSpan;

import java.util.HashMap;
import java.util.Locale;

public class GDPRActivity extends Activity {

    /**
     * Maps a language key to {message, phrase inside the message that becomes a link, button
     * label}. checkConsent only uses an entry whose three strings are non-empty and whose message
     * contains the phrase; any other entry, or a missing key, falls back to "en".
     */
    public final static HashMap<String, String[]> consentStrings = new HashMap<>();

    static {
        consentStrings.put("en", new String[] { "By choosing Accept, I agree with Terms of Use and Privacy Policy.", "Terms of Use", "Accept" });
        consentStrings.put("ru", new String[] { "Нажимая Принять, Я соглашаюсь с Условиями Использования.", "Условиями Использования", "Принять" });
        consentStrings.put("es", new String[] { "Al seleccionar Aceptar, acepto los Términos de uso y la Política de privacidad.", "Términos de uso", "Aceptar" });
        consentStrings.put("id", new String[] { "Dengan memilih Terima, saya menyetujui Ketentuan Penggunaan dan Kebijakan Privasi.", "Ketentuan Penggunaan", "Terima" });
        consentStrings.put("pt", new String[] { "Ao selecionar Aceitar, concordo com os Termos de Uso e a Política de Privacidade.", "Termos de Uso", "Aceitar" });
        consentStrings.put("de", new String[] { "Mit der Auswahl von Akzeptieren stimme ich den Nutzungsbedingungen und der Datenschutzerklärung zu.", "Nutzungsbedingungen", "Akzeptieren" });
        consentStrings.put("fr", new String[] { "En choisissant Accepter, j'accepte les Conditions d'utilisation et la Politique de confidentialité.", "Conditions d'utilisation", "Accepter" });
        consentStrings.put("it", new String[] { "Selezionando Accetta, accetto i Termini d'uso e l'Informativa sulla privacy.", "Termini d'uso", "Accetta" });
        consentStrings.put("uk", new String[] { "Натискаючи Прийняти, я погоджуюсь з Умовами використання та Політикою конфіденційності.", "Умовами використання", "Прийняти" });
        consentStrings.put("nl", new String[] { "Door Accepteren te kiezen, ga ik akkoord met de Gebruiksvoorwaarden en het Privacybeleid.", "Gebruiksvoorwaarden", "Accepteren" });
        consentStrings.put("ms", new String[] { "Dengan memilih Terima, saya bersetuju dengan Terma Penggunaan dan Dasar Privasi.", "Terma Penggunaan", "Terima" });
        // This key is never a device language; checkConsent builds it from "es" plus a Latin
        // American or US country code, and it reuses the "es" text.
        consentStrings.put("es-419", new String[] { "Al seleccionar Aceptar, acepto los Términos de uso y la Política de privacidad.", "Términos de uso", "Aceptar" });
    }

    public boolean consentRequested = false;
    public ConsentInformation consentInformation;
    /**
     * Created in onCreate and used for the delayed UiRunnable.
     */
    public Handler handler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SavesRestoring.DoSmth(GDPRActivity.this);
        gma.Start(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // The request is marked as not under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build();
        handler = new Handler();
        consentInformation = UserMessagingPlatform.getConsentInformation(GDPRActivity.this);
        // One listener class serves both the success and failure callbacks; each gets its own
        // instance bound to this activity.
        consentInformation.requestConsentInfoUpdate(GDPRActivity.this, params, new ConsentInfoListener(this), new ConsentInfoListener(this));
        // Runs UiRunnable (code 21) after 5000 ms whether or not the consent request has answered.
        handler.postDelayed(new UiRunnable(this, 21), 5000L);
    }

    /**
     * Does not call super, so the back key neither closes this screen nor skips the consent step.
     */
    @Override
    public final void onBackPressed() {
        // disable key event.
    }

    public final void checkConsent() {
        // checkConsent can be reached after the activity has started closing, so it stops before
        // touching views or showing a dialog.
        if (isFinishing()) return;
        if (isDestroyed()) return;

        View tv = findViewById(R.id.textView1);
        if (tv != null)
            tv.setVisibility(View.INVISIBLE);
        View pb = findViewById(R.id.ProgressBar1);
        if (pb != null)
            pb.setVisibility(View.INVISIBLE);
        
        Locale loc = Locale.getDefault();
        String lang = loc.getLanguage();
        // Java's Locale reports Indonesian with the legacy code "in", while the table key is "id".
        if ("in".equals(lang)) lang = "id";
        
		// Latin American Spanish variant
		if ("es".equals(lang))
		{
			String country = loc.getCountry().toLowerCase(Locale.ROOT);
			// Both the list and the probe are padded with spaces, so only whole codes match. For
			// example, "mx" becomes " mx ", which is found, so lang is "es-419"; Spain's "es" is
			// not in the list, so lang stays "es". An empty country is skipped.
			if (!country.isEmpty() && " 419 ar bo br bz cl co cr cu do ec gt gy hn ht mx ni pa pe pr py sr sv uy ve us ".contains(" " + country + " "))
				lang = "es-419";
		}

        final String msg;
        final String terms;
        final String accept;
        String[] arr = consentStrings.get(lang);
        // Example: lang "ja" has no entry, so arr is null and the English strings are used. The
        // contains check keeps the link span below from having nothing to mark.
        if ((arr != null) && (arr.length == 3) && !TextUtils.isEmpty(arr[0]) && !TextUtils.isEmpty(arr[1]) && !TextUtils.isEmpty(arr[2]) && arr[0].contains(arr[1])) {
            msg = arr[0];
            terms = arr[1];
            accept = arr[2];
        }
        else {
            // Relies on the "en" entry from the static block still being present and having three
            // elements.
            arr = consentStrings.get("en");
            msg = arr[0];
            terms = arr[1];
            accept = arr[2];
        }

        Context c = getApplicationContext();
        SharedPreferences sp = c.getSharedPreferences("ExtraSettings", Context.MODE_PRIVATE);
        // A missing key reads as 0, which means consent has not been recorded; any other value
        // skips the dialog.
        int gdprConsent = sp.getInt("gdpr_consent", 0);

        if (gdprConsent == 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this, R.style.AppDialogAlert)
                .create();

            // Together with the ignored back key, the dialog can only be left through its button.
            dialog.setCancelable(false);
            dialog.setTitle("Death Worm");
            SpannableString ss = new SpannableString(msg);
            // After the check above, the phrase always occurs in msg. The span covers exactly its
            // characters, e.g. "Terms of Use" at index 29 gives the range 29..41.
            int pos = msg.indexOf(terms);
            if (pos >= 0) {
                ss.setSpan(new TermsLinkSpan(this), pos, pos + terms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            dialog.setMessage(ss);
            // This listener is passed when the dialog is built, but the click listener set on the
            // button after show() replaces it.
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, accept, new ChoiceClickListener(2));
            dialog.show();
            // The message view and the buttons only exist after show(), so these lookups must
            // follow it. LinkMovementMethod is what lets taps reach the TermsLinkSpan.
            TextView tv2 = (TextView)dialog.findViewById(android.R.id.message);
            if (tv2 != null)
                tv2.setMovementMethod(LinkMovementMethod.getInstance());
            Button btn =  dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            // Setting the button's own click listener removes the dialog's built-in handling, so a
            // tap no longer dismisses the dialog by itself. DialogButtonListener is given the
            // dialog so that it can act on it.
            btn.setOnClickListener(new DialogButtonListener(this, dialog, 1));
        }
        else {
            startGame();
        }
    }
    
    public final void startGame() {
        Intent i = new Intent(new Intent(this, DeathWorm.class));
        // REORDER_TO_FRONT brings an existing DeathWorm instance forward instead of stacking a new
        // one, and finish() takes this screen off the back stack.
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(i);
        finish();
    }
}
