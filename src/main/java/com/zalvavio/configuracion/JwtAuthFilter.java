/*
 * Runs on every request that reaches it: it asks AuthTokenService for an Authentication built from
 * the HTTP request, stores any non-null result in the security context, and then passes the
 * request on. If that lookup throws, the chain stops here and the client gets a 401 with a JSON
 * body carrying the exception message.
 */
package com.zalvavio.configuracion;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalvavio.util.MessageUtilReturn;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.http.MediaType;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.filter.GenericFilterBean;

class JwtAuthFilter extends GenericFilterBean {

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        try {
            Authentication authentication = AuthTokenService.getAuthentication((HttpServletRequest) request);
            // A null result leaves the context untouched, so the request goes on unauthenticated
            // and later security rules decide its fate.
            if (authentication != null) {
                SecurityContextHolder.getContext().setAuthentication(authentication);
            }
        } catch (Exception e) {
            HttpServletResponse res = (HttpServletResponse) response;
            res.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
            res.setContentType(MediaType.APPLICATION_JSON_VALUE);
            res.setCharacterEncoding("UTF-8");
            new ObjectMapper().writeValue(res.getWriter(), MessageUtilReturn.responseMessage("message", e.getMessage()));
            // Returning without calling chain.doFilter means no later filter or controller runs
            // for a request whose token lookup failed.
            return;
        }
        chain.doFilter(request, response);
    }
}
