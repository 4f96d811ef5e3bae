package app.installation;

/** Collects a section's packets and hands the whole section to its handler. */
public final class SectionAssembler {
    public final Object handler;

    public SectionAssembler(Object handler) {
        this.handler = handler;
    }
}
