/*
 * Mutable box holding one Cursor reference that callers may set or replace.
 */
package cursor;

import android.database.Cursor;

public final class CursorHolder
{
	public Cursor cursor;
}
