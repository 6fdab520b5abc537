/*
 * Adds run-time expression support for the var attribute of the wrapped tag. The raw var text is
 * saved when set. At doStartTag it is evaluated to a String with the page context captured
 * earlier, pushed into the wrapped tag, and then the wrapped tag's own doStartTag supplies the
 * return value. The other tag methods simply delegate. release clears the page context and saved
 * text before releasing the wrapped tag.
 */
package atg.searchadmin.taglib.beans.queryrule.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.queryrule.GetQueryRuleHomeTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class GetQueryRuleHomeTagWrapper
    implements IterationTag, Serializable
{
    protected GetQueryRuleHomeTag mWrapped = _createWrapped();
    /**
     * Marked transient, so a deserialized wrapper has no page context until setPageContext is
     * called again.
     */
    transient PageContext mPageContext;
    HashMap mIdToValue;
    private static final long serialVersionUID = 1L;

    protected GetQueryRuleHomeTag _createWrapped()
    {
        return (new GetQueryRuleHomeTag());
    }

    public int doAfterBody()
        throws JspException
    {
        return mWrapped.doAfterBody();
    }

    public int doEndTag()
        throws JspException
    {
        return mWrapped.doEndTag();
    }

    public int doStartTag()
        throws JspException
    {
        evaluateExpressions();
        return mWrapped.doStartTag();
    }

    public Tag getParent()
    {
        return mWrapped.getParent();
    }

    public void release()
    {
        initWrapper();
        mWrapped.release();
    }

    public void setPageContext(PageContext pPageContext)
    {
        mPageContext = pPageContext;
        mWrapped.setPageContext(pPageContext);
    }

    public void setParent(Tag pTag)
    {
        mWrapped.setParent(pTag);
    }

    public void setId(String pId)
    {
        mWrapped.setId(pId);
    }

    public void setVar(String pVar)
    {
        if(mIdToValue == null)
            mIdToValue = new HashMap();
        // Each call overwrites entry 1, so after setVar("x") then setVar("y") only "y" is
        // evaluated at start.
        mIdToValue.put(NumberTable.getInteger(1), pVar);
    }

    private void initWrapper()
    {
        mPageContext = null;
        mIdToValue = null;
    }

    private void evaluateExpressions()
        throws JspException
    {
        PageContext pageContext = mPageContext;
        if(mIdToValue != null)
        {
            for(java.util.Iterator i = mIdToValue.entrySet().iterator(); i.hasNext();)
            {
                Map.Entry entry = (Map.Entry)i.next();
                switch(((Integer)entry.getKey()).intValue())
                {
                case 1:
                    // The attribute name "var" and String.class tell the evaluator which attribute
                    // is being resolved and what type to return.
                    mWrapped.setVar((String)ExpressionEvaluatorManager.evaluate("var", (String)entry.getValue(), String.class, this, pageContext));
                    break;

                default:
                    break;
                }
            }
        }
    }
}
