package atg.searchadmin.taglib.beans.queryrule;

import atg.searchadmin.repository.beans.queryrule.QueryRuleAction;
import atg.searchadmin.repository.beans.queryrule.QueryRuleActionHome;
import atg.searchadmin.repository.beans.queryrule.QueryRuleRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Gets the QueryRuleAction corresponding to the passed id.
 *
 * @beaninfo
 *          description: This tag gets an instance of QueryRuleAction using its ID.
 */
public class QueryRuleActionFindByPrimaryKeyTag extends PageVariableTagSupport {
  
  /** Serialized. */   
  private static final long serialVersionUID = 1L;  

  /** queryRuleActionId property.  */
  private String mQueryRuleActionId;
  

  /**
   * Called when the tag starts.  It sets the output variable.
   *
   * @return Status when calling tag library API.
   *
   * @exception JspException is thrown if an error occurs finding the QueryRuleAction.
   */
  public int doStartTag() throws JspException {
    // A FinderException from the lookup is rethrown wrapped in ContainerJspException. When that
    // happens the body is not evaluated and the variable is not set.
    try {
      QueryRuleRepositoryHomes homes = QueryRuleRepositoryHomes.getHomes("QueryRuleRepository/repository"); 
      QueryRuleActionHome home = homes.getQueryRuleActionHome();
      // This is the attribute value as last set. It is null if the attribute was never given, and
      // no check is made before the lookup.
      String id = getQueryRuleActionId();
      // The variable is assigned only after findByPrimaryKey succeeds. TEI declares it as
      // QueryRuleAction, so the value found must be of that type.
      setPageVariable(home.findByPrimaryKey(id));
      return EVAL_BODY_INCLUDE;
    } catch(FinderException fe) {
 	  throw new ContainerJspException(fe);
    }
  } // doStartTag()
  

  /**
   * Gets the id of the QueryRuleAction being requested.
   *
   * @return The id of the QueryRuleAction being requested.
   */
  public String getQueryRuleActionId() { return mQueryRuleActionId; }

  /**
   * Sets the id of the QueryRuleAction being requested.
   *
   * @param pQueryRuleActionId The id of the QueryRuleAction being requested.
   */
  public void setQueryRuleActionId(String pQueryRuleActionId) {
    mQueryRuleActionId = pQueryRuleActionId;
  }


  /**
   * Releases this tag's resources.
   */
  @Override
  public void release() {
    super.release();

    // The id is reset to null after the superclass release; it is the only state this class adds.
    setQueryRuleActionId(null);
  } // release()


  /**
   * The tag extra info for the queryRuleActionFindByPrimaryKey tag.
   */
  public static class TEI extends PageVariableTagSupport.TEI {

    /**
     * Gets the tag name.
     *
     * @return The tag name.
     */
    @Override
    protected String getTagName() {
      return "queryRuleActionFindByPrimaryKey";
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
      return QueryRuleAction.class.getName();
    } // getIdType()

  } // TEI

} // QueryRuleActionFindByPrimaryKeyTag
