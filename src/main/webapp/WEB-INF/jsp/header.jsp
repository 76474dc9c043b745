<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<h1><c:out value="${League.name}"/></h1>
<p>
<a href="<c:url value="league.htm"><c:param name="leagueId" value="${League.id}"/></c:url>">League</a> |
<a href="<c:url value="leagueSettings.htm"><c:param name="leagueId" value="${League.id}"/></c:url>">Settings</a> |
<a href="<c:url value="matchup.htm"><c:param name="leagueId" value="${League.id}"/><c:param name="season" value="${param.season}"/></c:url>">Matchup</a>
</p>
