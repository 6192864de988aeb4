package app.barcode.writer;

/**
 * Base class for Failure objects; never records a stack trace.
 */
public abstract class BaseFailure extends Exception {

  /**
   * This is read once, when the class loads. Setting or clearing the property afterwards does not
   * change which path getInstance takes.
   */
  protected static final boolean runningUnderSurefire =
      System.getProperty("surefire.test.class.path") != null;

  protected static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

  BaseFailure() {
  }

  /**
   * Returning null skips capturing the stack, so constructing a failure stays cheap. Because the
   * method is final, no subclass can turn capture back on. Callers that chain on its result get
   * null instead of the throwable.
   */
  @Override
  public final synchronized Throwable fillInStackTrace() {
    return null;
  }
}
