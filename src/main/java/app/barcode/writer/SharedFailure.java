package app.barcode.writer;

/**
 * Failure that carries no stack trace. A single shared instance is handed out,
 * except when running under Surefire, where each call gets a new instance.
 */
public final class SharedFailure extends BaseFailure {

  /**
   * The one shared instance is thrown from every call site and on every thread, so it must not be
   * given a cause or suppressed exceptions. They would show up on every later throw.
   */
  private static final SharedFailure INSTANCE = new SharedFailure();
  static {
    // This runs after INSTANCE is assigned because static initializers run in textual order. It
    // gives the shared instance an empty trace instead of an unset one.
    INSTANCE.setStackTrace(BaseFailure.EMPTY_STACK_TRACE);
  }

  private SharedFailure() {
  }

  /**
   * Instances made here under Surefire are never given the empty trace.
   */
  public static SharedFailure getInstance() {
    // Always return a distinct instance if testing under Surefire
    return runningUnderSurefire ? new SharedFailure() : INSTANCE;
  }
}
