/*
 * Stand-in for the ATG platform's atg.web.tagsupport.PageVariableTagSupport, which no registry serves.
 * It holds only the members that the query-rule tags call.
 */
package atg.web.tagsupport;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.TagSupport;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * Base class of the tags that put their result in a page variable, named by the
 * <code>var</code> attribute, else by the <code>id</code> attribute.
 */
public class PageVariableTagSupport extends TagSupport {

  /** Serialized. */
  private static final long serialVersionUID = 1L;

  /** var property. */
  private String mVar;

  /**
   * Sets the name of the page variable that receives the result.
   *
   * @param pVar The name of the page variable.
   */
  public void setVar(String pVar) {
    mVar = pVar;
  }

  /**
   * Stores the value as a page-scope attribute named by var, else by id.
   * A null value removes the attribute.
   *
   * @param pValue The value to store.
   */
  protected void setPageVariable(Object pValue) {
    String name = (mVar != null) ? mVar : getId();
    if (name != null)
      pageContext.setAttribute(name, pValue);
  }

  /**
   * Releases this tag's resources.
   */
  @Override
  public void release() {
    super.release();
    setVar(null);
  }

  /**
   * Tag extra info that declares the scripting variable named by the id attribute.
   */
  public abstract static class TEI extends TagExtraInfo {

    /**
     * Gets the tag name.
     *
     * @return The tag name.
     */
    protected abstract String getTagName();

    /**
     * Gets the type of the object in the scripting variable.
     *
     * @param pData The tag data object.
     * @return The class name of the type.
     */
    protected abstract String getIdType(TagData pData);

    /**
     * Declares the scripting variable named by the id attribute, none when there is no id.
     *
     * @param pData The tag data object.
     * @return The declared variables.
     */
    @Override
    public VariableInfo[] getVariableInfo(TagData pData) {
      String id = pData.getId();
      if (id == null)
        return new VariableInfo[0];
      return new VariableInfo[] { new VariableInfo(id, getIdType(pData), true, VariableInfo.AT_BEGIN) };
    }
  }
}
