<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<h1>Leagues</h1>
<ul>
<c:forEach var="league" items="${Leagues}">
  <li><a href="<c:url value="league.htm"><c:param name="leagueId" value="${league.id}"/></c:url>"><c:out value="${league.name}"/></a></li>
</c:forEach>
</ul>
