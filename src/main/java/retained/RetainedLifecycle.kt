package retained

/** The lifecycle a retained component hands to what it builds. */
interface RetainedLifecycle
