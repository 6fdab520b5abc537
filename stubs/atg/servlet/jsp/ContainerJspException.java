/*
 * Stand-in for the ATG platform's atg.servlet.jsp.ContainerJspException, which no registry serves.
 */
package atg.servlet.jsp;

import javax.servlet.jsp.JspException;

/**
 * A JspException that wraps the exception that made a tag fail; that exception stays its cause.
 */
public class ContainerJspException extends JspException {

  /** Serialized. */
  private static final long serialVersionUID = 1L;

  /**
   * Wraps an exception.
   *
   * @param pCause The exception that made the tag fail.
   */
  public ContainerJspException(Throwable pCause) {
    super(pCause);
  }
}
