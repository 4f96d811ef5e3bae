package app.transport;

public enum Urgency {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
