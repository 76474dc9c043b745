<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<html>
<head><title>Fantasy football</title></head>
<body>
<tiles:insert attribute="header" ignore="true"/>
<tiles:insert attribute="body"/>
</body>
</html>
