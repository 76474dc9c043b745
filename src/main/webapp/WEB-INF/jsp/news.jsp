<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<h1>News</h1>
<c:forEach var="channel" items="${Channels}">
  <h2><c:out value="${channel.title}"/></h2>
  <ul>
  <c:forEach var="item" items="${channel.items}">
    <li><a href="<c:out value="${item.link}"/>"><c:out value="${item.title}"/></a></li>
  </c:forEach>
  </ul>
</c:forEach>
