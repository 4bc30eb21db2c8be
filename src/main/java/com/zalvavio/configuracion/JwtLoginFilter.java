/*
 * Handles login requests on one URL. It reads the raw JSON body, builds a username/password token
 * from the nombre and password fields, and authenticates it through the AuthenticationManager
 * given to the constructor. attemptAuthentication keeps the body bytes as a request attribute,
 * because the servlet input stream can be read only once. The base class then calls
 * successfulAuthentication, which reads that attribute back. A failed login only sets status 401
 * and writes no body.
 */
package com.zalvavio.configuracion;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalvavio.dto.UsuarioDto;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Collections;

import javax.servlet.FilterChain;
import javax.servlet.ReadListener;
import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.authentication.AbstractAuthenticationProcessingFilter;
import org.springframework.security.web.util.matcher.AntPathRequestMatcher;
import org.springframework.util.StreamUtils;

class JwtLoginFilter extends AbstractAuthenticationProcessingFilter {

    /**
     * The key is prefixed with the class name so it cannot clash with other request attributes. It
     * is the only link between attemptAuthentication and successfulAuthentication for the same
     * request.
     */
    private static final String CUERPO = JwtLoginFilter.class.getName() + ".cuerpo";

    JwtLoginFilter(String url, AuthenticationManager authManager) {
        // Only requests matching this Ant-style pattern reach attemptAuthentication; all others
        // pass through the base filter untouched.
        super(new AntPathRequestMatcher(url));
        setAuthenticationManager(authManager);
        setAuthenticationFailureHandler((req, res, ex) -> res.setStatus(HttpServletResponse.SC_UNAUTHORIZED));
    }

    @Override
    public Authentication attemptAuthentication(HttpServletRequest req, HttpServletResponse res) throws IOException {
        // The whole body is buffered before parsing, because once the stream is consumed it cannot
        // be read again by anything further down the chain.
        byte[] cuerpo = StreamUtils.copyToByteArray(req.getInputStream());
        req.setAttribute(CUERPO, cuerpo);
        UsuarioDto user = new ObjectMapper().readValue(cuerpo, UsuarioDto.class);
        // The token starts with an empty authority list; whatever the manager returns is what
        // reaches successfulAuthentication as auth.
        return getAuthenticationManager().authenticate(
                new UsernamePasswordAuthenticationToken(user.getNombre(), user.getPassword(), Collections.emptyList()));
    }

    /*
     * Agrega el token a la respuesta y deja seguir la peticion hasta LonginController con el mismo cuerpo.
     */
    @Override
    protected void successfulAuthentication(HttpServletRequest req, HttpServletResponse res, FilterChain chain,
            Authentication auth) throws IOException, ServletException {
        SecurityContextHolder.getContext().setAuthentication(auth);
        // The header value is "Bearer " followed by whatever addAuthentication returns, and that
        // call also receives the response object.
        res.addHeader("Authorization", "Bearer " + AuthTokenService.addAuthentication(res, auth.getName()));
        // One ByteArrayInputStream is created per request, so every getInputStream call on the
        // wrapper reads from the same position rather than starting over.
        ByteArrayInputStream cuerpo = new ByteArrayInputStream((byte[]) req.getAttribute(CUERPO));
        chain.doFilter(new HttpServletRequestWrapper(req) {
            @Override
            public ServletInputStream getInputStream() {
                return new ServletInputStream() {
                    public int read() {
                        // This returns -1 once all buffered bytes are consumed, which is the
                        // end-of-stream signal readers expect.
                        return cuerpo.read();
                    }

                    public boolean isFinished() {
                        // Reports finished once every buffered byte has been read; for example, a
                        // 40-byte body reports finished after 40 reads.
                        return cuerpo.available() == 0;
                    }

                    public boolean isReady() {
                        // The data is already in memory, so reads never block, and the registered
                        // read listener is never called.
                        return true;
                    }

                    public void setReadListener(ReadListener listener) {
                    }
                };
            }
        }, res);
    }
}
