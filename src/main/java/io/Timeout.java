package io;

/** How long an operation may take; NONE sets no limit. */
public class Timeout {
	public static final Timeout NONE = new Timeout();
}
