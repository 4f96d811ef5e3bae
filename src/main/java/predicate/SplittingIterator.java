/*
 * Lazily splits a character sequence on one separator character, trimming each piece with a second
 * matcher and honouring a piece limit. hasNext computes one piece ahead into next, with state
 * recording whether a piece is waiting, not yet computed, being computed or exhausted; next hands
 * the piece over and resets state. offset marks where the next piece starts, and -1 means the
 * input is used up.
 */
package predicate;

import app.bridge.CallContext;

import split.SplitState;

import app.support.Mode;

import app.common.Checks;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the pieces of a character sequence split on a single separator character,
 * trimming each piece and honouring a piece limit.
 */
public final class SplittingIterator implements Iterator {
    public String next;
    public final CallContext strategy;
    public int state;
    public int offset;
    public final CharMatcher delimiter;
    public int limit;
    public final CharSequence input;

    public SplittingIterator(CallContext strategy, SplitState splitState, CharSequence input) {
        this.strategy = strategy;
        // State 2 means no piece is computed yet, so the first hasNext does the work.
        this.state = 2;
        this.offset = 0;
        // The trimmer must be a CharMatcher, and hasNext casts the separator to IsCharMatcher, or
        // ClassCastException is thrown.
        this.delimiter = (CharMatcher) splitState.trimmer;
        this.limit = splitState.limit;
        this.input = input;
    }

    @Override
    public final boolean hasNext() {
        int current = this.state;
        if (current == 4) {
            throw new IllegalStateException();
        }
        int ordinal = Mode.toOrdinal(current);
        if (ordinal == 0) {
            return true;
        }
        if (ordinal == 2) {
            return false;
        }
        // Marking the iterator busy before computing means an exception during computation leaves
        // state 4, so every later hasNext throws IllegalStateException.
        this.state = 4;
        int pos = this.offset;
        String str;
        while (true) {
            int i = this.offset;
            if (i == -1) {
                this.state = 3;
                str = null;
                break;
            }
            IsCharMatcher separator = (IsCharMatcher) this.strategy.separatorMatcher;
            int length = this.input.length();
            Checks.checkPositionIndex(i, length);
            // find the next separator at or after i
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                }
                if (separator.matches(this.input.charAt(i))) {
                    break;
                }
                i++;
            }
            // With no separator left the piece runs to the end, and offset -1 ends iteration on
            // the next call; e.g. " a , b" split on ',' with spaces trimmed yields "a" then "b".
            // Empty pieces come back as empty strings, not skipped.
            if (i == -1) {
                i = this.input.length();
                this.offset = -1;
            } else {
                this.offset = i + 1;
            }
            int nextOffset = this.offset;
            if (nextOffset == pos) {
                nextOffset++;
                this.offset = nextOffset;
                if (nextOffset > this.input.length()) {
                    this.offset = -1;
                }
                continue;
            }
            while (pos < i && this.delimiter.matches(this.input.charAt(pos))) {
                pos++;
            }
            while (i > pos && this.delimiter.matches(this.input.charAt(i - 1))) {
                i--;
            }
            // A limit of 1 makes this piece take the rest of the input; e.g. "a,b,c" with limit 2
            // yields "a" then "b,c".
            if (this.limit == 1) {
                i = this.input.length();
                this.offset = -1;
                while (i > pos && this.delimiter.matches(this.input.charAt(i - 1))) {
                    i--;
                }
            } else {
                this.limit--;
            }
            str = this.input.subSequence(pos, i).toString();
            break;
        }
        this.next = str;
        if (this.state == 3) {
            return false;
        }
        this.state = 1;
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting to state 2 forces the following hasNext to compute a fresh piece.
            this.state = 2;
            String result = this.next;
            this.next = null;
            return result;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
