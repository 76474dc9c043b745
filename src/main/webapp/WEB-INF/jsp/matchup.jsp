<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<h2>Starters<c:if test="${param.season != null}"> of <c:out value="${param.season}"/></c:if></h2>
<c:forEach var="coach" items="${league.coachesCollection}">
  <h3><c:out value="${coach.name}"/></h3>
  <table>
  <c:forEach var="player" items="${coach.starters}">
    <tr>
      <td><c:out value="${player.position}"/></td>
      <td><c:out value="${player.name}"/></td>
      <td><c:out value="${player.fantasyValue}"/></td>
    </tr>
  </c:forEach>
  </table>
</c:forEach>
