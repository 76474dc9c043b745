<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<h2>Coaches</h2>
<ul>
<c:forEach var="coach" items="${League.coachesCollection}">
  <li><a href="<c:url value="league.htm"><c:param name="leagueId" value="${League.id}"/><c:param name="providerCoachId" value="${coach.id}"/></c:url>"><c:out value="${coach.name}"/></a></li>
</c:forEach>
</ul>
<c:if test="${Coach != null}">
  <h2>Roster of <c:out value="${Coach.name}"/></h2>
  <table>
  <c:forEach var="entry" items="${Coach.players}">
    <tr>
      <td><c:out value="${entry.value.position}"/></td>
      <td><c:out value="${entry.value.name}"/></td>
      <td><c:out value="${entry.value.currentTeam.name}"/></td>
      <td><a href="<c:url value="league.htm"><c:param name="leagueId" value="${League.id}"/><c:param name="providerCoachId" value="${Coach.id}"/><c:param name="dropPlayerId" value="${entry.key}"/></c:url>">drop</a></td>
    </tr>
  </c:forEach>
  </table>
  <p><a href="<c:url value="league.htm"><c:param name="leagueId" value="${League.id}"/><c:param name="providerCoachId" value="${Coach.id}"/><c:param name="addPlayerId" value="null"/></c:url>">add a player</a></p>
  <c:if test="${freeAgents != null}">
    <h2>Free agents</h2>
    <table>
    <c:forEach var="row" items="${freeAgents}">
      <tr>
        <td><c:out value="${row.pos}"/></td>
        <td><c:out value="${row.name}"/></td>
        <td><c:out value="${row.team}"/></td>
        <td><a href="<c:url value="league.htm"><c:param name="leagueId" value="${League.id}"/><c:param name="providerCoachId" value="${Coach.id}"/><c:param name="addPlayerId" value="${row.player_id}"/></c:url>">add</a></td>
      </tr>
    </c:forEach>
    </table>
  </c:if>
</c:if>
