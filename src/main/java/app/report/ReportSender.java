package app.report;

import app.support.TransportHolder;

/** Sends reports through its transport. */
public final class ReportSender {
    public TransportHolder transport;
}
