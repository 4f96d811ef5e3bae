package cues;

import mediautil.Consumer;

import subtitles.Predicate;

/** Hands parsed cues to a parser's output. */
public final class CueEmitter {
    private CueEmitter() {}

    public static void emit(Object cues, Predicate options, Consumer output) {
        output.accept(cues);
    }
}
