/*
 * Shared text-to-speech init callback that only logs, ignoring whatever status value, success or
 * error, the engine reports.
 */
package app.tts;

import android.speech.tts.TextToSpeech;
import android.util.Log;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public static final TtsInitListener INSTANCE = new TtsInitListener();

    @Override
    public final void onInit(int status) {
        Log.d("onInit: ", "TextToSpeech engine initialised");
    }
}
