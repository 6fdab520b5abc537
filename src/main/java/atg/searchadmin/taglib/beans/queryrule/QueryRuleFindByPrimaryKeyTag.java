package atg.searchadmin.taglib.beans.queryrule;

import atg.searchadmin.repository.beans.queryrule.QueryRule;
import atg.searchadmin.repository.beans.queryrule.QueryRuleHome;
import atg.searchadmin.repository.beans.queryrule.QueryRuleRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Gets the QueryRule corresponding to the passed id.
 *
 * @beaninfo
 *          description: This tag gets an instance of QueryRule using its ID.
 */
public class QueryRuleFindByPrimaryKeyTag extends PageVariableTagSupport {
  
  /** Serialized. */
  private static final long serialVersionUID = 1L;
  
  /** queryRuleId property.  */
  private String mQueryRuleId;
  

  /**
   * Called when the tag starts.  It sets the output variable.
   *
   * @return Status when calling tag library API.
   *
   * @exception JspException is thrown if an error occurs finding the QueryRule.
   */
  public int doStartTag() throws JspException {
    // A FinderException is rethrown wrapped in ContainerJspException, which fits the JspException
    // signature. The body is then skipped.
    try {
      QueryRuleRepositoryHomes homes = QueryRuleRepositoryHomes.getHomes("QueryRuleRepository/repository"); 
      QueryRuleHome home = homes.getQueryRuleHome();
      // The id is null when the attribute was not set, and it is passed on to findByPrimaryKey as
      // is.
      String id = getQueryRuleId();
      // setPageVariable is reached only when the lookup returns, so a failure never leaves a
      // partial result. The declared type in TEI is QueryRule.
      setPageVariable(home.findByPrimaryKey(id));
      return EVAL_BODY_INCLUDE;
    } catch(FinderException fe) {
 	  throw new ContainerJspException(fe);
    }
  } // doStartTag()
  

  /**
   * Gets the id of the QueryRule being requested.
   *
   * @return The id of the QueryRule being requested.
   */
  public String getQueryRuleId() { return mQueryRuleId; }

  /**
   * Sets the id of the QueryRule being requested.
   *
   * @param pQueryRuleId The id of the QueryRule being requested.
   */
  public void setQueryRuleId(String pQueryRuleId) {
    mQueryRuleId = pQueryRuleId;
  }


  /**
   * Releases this tag's resources.
   */
  @Override
  public void release() {
    super.release();

    // The id is cleared after the superclass release, leaving the handler as it was before any
    // setter call.
    setQueryRuleId(null);
  } // release()


  /**
   * The tag extra info for the queryRuleFindByPrimaryKey tag.
   */
  public static class TEI extends PageVariableTagSupport.TEI {

    /**
     * Gets the tag name.
     *
     * @return The tag name.
     */
    @Override
    protected String getTagName() {
      return "queryRuleFindByPrimaryKey";
    }


    /**
     * Gets the type of the object in the scripting variable.
     *
     * @param pData The tag data object.  It holds the name and type if specified in the TLD.
     * @return The type of the object.
     */
    @Override
    protected String getIdType(TagData pData) {
      // Return the id type.
      return QueryRule.class.getName();
    } // getIdType()

  } // TEI

} // QueryRuleFindByPrimaryKeyTag
