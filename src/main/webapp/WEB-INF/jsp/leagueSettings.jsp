<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<h2>Point settings</h2>
<form method="post" action="leagueSettings.htm">
<input type="hidden" name="leagueId" value="<c:out value="${League.id}"/>"/>
<table>
<c:forTokens var="setting" delims=","
    items="passingYards,passingTouchdowns,passingInterceptions,rushingYards,rushingTouchdowns,receivingRecptions,receivingYards,receivingTouchdowns,returnTouchdowns,twoPointConversion,fumblesLost,fieldGoalRange0To19,fieldGoalRange20To29,fieldGoalRange30To39,fieldGoalRange40To49,fieldGoalRange50Plus,extraPointMade">
  <tr><td><c:out value="${setting}"/></td><td><input name="<c:out value="${setting}"/>" value="<c:out value="${League[setting]}"/>"/></td></tr>
</c:forTokens>
</table>
<input type="submit" value="Save"/>
</form>
