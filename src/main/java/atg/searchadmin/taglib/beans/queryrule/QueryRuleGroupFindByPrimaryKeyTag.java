package atg.searchadmin.taglib.beans.queryrule;

import atg.searchadmin.repository.beans.queryrule.QueryRuleGroup;
import atg.searchadmin.repository.beans.queryrule.QueryRuleGroupHome;
import atg.searchadmin.repository.beans.queryrule.QueryRuleRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Gets the QueryRuleGroup corresponding to the passed id.
 *
 * @beaninfo
 *          description: This tag gets an instance of QueryRuleGroup using its ID.
 */
public class QueryRuleGroupFindByPrimaryKeyTag extends PageVariableTagSupport {
  
  /** Serialized. */
  private static final long serialVersionUID = 1L;
  
  /** queryRuleGroupId property.  */
  private String mQueryRuleGroupId;
  

  /**
   * Called when the tag starts.  It sets the output variable.
   *
   * @return Status when calling tag library API.
   *
   * @exception JspException is thrown if an error occurs finding the QueryRuleGroup.
   */
  public int doStartTag() throws JspException {
    // A FinderException from the lookup is rethrown wrapped in ContainerJspException. When that
    // happens the body is skipped and the variable is left unset.
    try {
      QueryRuleRepositoryHomes homes = QueryRuleRepositoryHomes.getHomes("QueryRuleRepository/repository"); 
      QueryRuleGroupHome home = homes.getQueryRuleGroupHome();
      // This is the attribute value as last set. It is null if the attribute was never given, and
      // it is not checked before the lookup.
      String id = getQueryRuleGroupId();
      // The group itself is exposed here. The two QueryRuleGroupGet tags look it up the same way
      // but expose its parent or its parent's type instead.
      setPageVariable(home.findByPrimaryKey(id));
      return EVAL_BODY_INCLUDE;
    } catch(FinderException fe) {
 	  throw new ContainerJspException(fe);
    }
  } // doStartTag()
  

  /**
   * Gets the id of the QueryRuleGroup being requested.
   *
   * @return The id of the QueryRuleGroup being requested.
   */
  public String getQueryRuleGroupId() { return mQueryRuleGroupId; }

  /**
   * Sets the id of the QueryRuleGroup being requested.
   *
   * @param pQueryRuleGroupId The id of the QueryRuleGroup being requested.
   */
  public void setQueryRuleGroupId(String pQueryRuleGroupId) {
    mQueryRuleGroupId = pQueryRuleGroupId;
  }


  /**
   * Releases this tag's resources.
   */
  @Override
  public void release() {
    super.release();

    // The id is reset to null after the superclass release so the handler holds no id from an
    // earlier use.
    setQueryRuleGroupId(null);
  } // release()


  /**
   * The tag extra info for the queryRuleGroupFindByPrimaryKey tag.
   */
  public static class TEI extends PageVariableTagSupport.TEI {

    /**
     * Gets the tag name.
     *
     * @return The tag name.
     */
    @Override
    protected String getTagName() {
      return "queryRuleGroupFindByPrimaryKey";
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
      return QueryRuleGroup.class.getName();
    } // getIdType()

  } // TEI

} // QueryRuleGroupFindByPrimaryKeyTag
