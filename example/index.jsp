<%-- The query-rule tags, each used once, on the example data. A JSP 1.2 page: the tags evaluate ${...}. --%>
<%@ page isELIgnored="true" import="atg.searchadmin.repository.beans.queryrule.*" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jstl/core" %>
<%@ taglib prefix="qr" uri="http://www.atg.com/taglibs/searchadmin/queryrule" %>
<html><head><title>Query rules</title></head><body>
<h1>Query rules</h1>
<qr:getQueryRuleHome id="queryRuleHome"/>
<qr:getQueryRuleActionHome id="queryRuleActionHome"/>
<qr:getQueryRuleGroupHome id="queryRuleGroupHome"/>
<qr:getQueryRulePatternHome id="queryRulePatternHome"/>
<qr:getQueryRuleSetHome id="queryRuleSetHome"/>
<qr:getGlobalQueryRuleSetMacroHome id="globalQueryRuleSetMacroHome"/>

<qr:queryRuleSetFindAll var="sets"/>
<p>queryRuleSetFindAll: <c:forEach var="set" items="${sets}">[<c:out value="${set.name}"/>]</c:forEach></p>
<qr:globalQueryRuleSetMacroFindAll var="macros"/>
<p>globalQueryRuleSetMacroFindAll: <c:forEach var="macro" items="${macros}">[<c:out value="${macro.name}"/>]</c:forEach></p>

<c:if test="${!empty param.queryRuleId}">
<qr:queryRuleFindByPrimaryKey queryRuleId="${param.queryRuleId}" var="rule"/>
<p>queryRuleFindByPrimaryKey: <c:out value="${rule.name}"/></p>
<p>getQueryRuleHome: <%= queryRuleHome.findByPrimaryKey(request.getParameter("queryRuleId")).getName() %></p>
</c:if>
<c:if test="${!empty param.queryRuleActionId}">
<qr:queryRuleActionFindByPrimaryKey queryRuleActionId="${param.queryRuleActionId}" var="action"/>
<p>queryRuleActionFindByPrimaryKey: <c:out value="${action.name}"/></p>
<p>getQueryRuleActionHome: <%= queryRuleActionHome.findByPrimaryKey(request.getParameter("queryRuleActionId")).getName() %></p>
</c:if>
<c:if test="${!empty param.queryRulePatternId}">
<qr:queryRulePatternFindByPrimaryKey queryRulePatternId="${param.queryRulePatternId}" var="pattern"/>
<p>queryRulePatternFindByPrimaryKey: <c:out value="${pattern.name}"/></p>
<p>getQueryRulePatternHome: <%= queryRulePatternHome.findByPrimaryKey(request.getParameter("queryRulePatternId")).getName() %></p>
</c:if>
<c:if test="${!empty param.queryRuleSetId}">
<qr:queryRuleSetFindByPrimaryKey queryRuleSetId="${param.queryRuleSetId}" var="ruleSet"/>
<p>queryRuleSetFindByPrimaryKey: <c:out value="${ruleSet.name}"/></p>
<p>getQueryRuleSetHome: <%= queryRuleSetHome.findByPrimaryKey(request.getParameter("queryRuleSetId")).getName() %></p>
</c:if>
<c:if test="${!empty param.globalQueryRuleSetMacroId}">
<qr:globalQueryRuleSetMacroFindByPrimaryKey globalQueryRuleSetMacroId="${param.globalQueryRuleSetMacroId}" var="globalMacro"/>
<p>globalQueryRuleSetMacroFindByPrimaryKey: <c:out value="${globalMacro.name}"/></p>
<p>getGlobalQueryRuleSetMacroHome: <%= globalQueryRuleSetMacroHome.findByPrimaryKey(request.getParameter("globalQueryRuleSetMacroId")).getName() %></p>
</c:if>
<c:if test="${!empty param.queryRuleGroupId}">
<qr:queryRuleGroupFindByPrimaryKey queryRuleGroupId="${param.queryRuleGroupId}" var="group"/>
<p>queryRuleGroupFindByPrimaryKey: <c:out value="${group.name}"/></p>
<p>getQueryRuleGroupHome: <%= queryRuleGroupHome.findByPrimaryKey(request.getParameter("queryRuleGroupId")).getName() %></p>
<qr:queryRuleGroupGetParentNodeType queryRuleGroupId="${param.queryRuleGroupId}" var="parentType"/>
<p>queryRuleGroupGetParentNodeType: <c:out value="${parentType}"/></p>
<qr:queryRuleGroupGetQueryRuleGroupParentNode queryRuleGroupId="${param.queryRuleGroupId}" id="parentGroup"/>
<p>queryRuleGroupGetQueryRuleGroupParentNode: <c:out value="${parentGroup.name}"/></p>
<qr:queryRuleGroupGetQueryRules queryRuleGroupId="${param.queryRuleGroupId}" id="ruleCount"/>
<p>queryRuleGroupGetQueryRules: <%= ruleCount %></p>
</c:if>
<c:if test="${!empty param.setName}">
<qr:queryRuleSetFindByName name="${param.setName}" var="namedSet"/>
<p>queryRuleSetFindByName: <c:out value="${namedSet.id}"/></p>
</c:if>
<c:if test="${!empty param.groupName}">
<qr:queryRuleGroupFindByName name="${param.groupName}" var="namedGroup"/>
<p>queryRuleGroupFindByName: <c:out value="${namedGroup.id}"/></p>
</c:if>
<c:if test="${!empty param.groupName && !empty param.parentId}">
<qr:queryRuleGroupFindByNameAndParentId name="${param.groupName}" parentId="${param.parentId}" var="childGroup"/>
<p>queryRuleGroupFindByNameAndParentId: <c:out value="${childGroup.id}"/></p>
</c:if>
</body></html>
