/*
 * Issues and checks HS512-signed JWTs. addAuthentication signs a token whose subject is the user
 * name. getAuthentication verifies the token from the Authorization header with the same key and
 * wraps its subject in an authenticated token with no authorities. Both methods must use the same
 * key, or every token fails verification.
 */
package com.zalvavio.configuracion;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.util.Collections;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.jboss.logging.Logger;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;

class AuthTokenService {

	/*
	 * 
	 * crea la autenticacion agregando el jwt para generar el token; 
	 */
    static String addAuthentication(HttpServletResponse res, String username) {
    	String JWT = null;
    	try {
    		
    		 // Expiry is now plus 6000000 ms, which is 6000 s or 100 minutes; on a build error the
    		 // message is printed and null is returned.
    		 JWT = Jwts.builder()
	                .setSubject(username)
	                .setExpiration(new Date(System.currentTimeMillis() + 6000000L))
	                .signWith(SignatureAlgorithm.HS512, "JWT_SECRET_PLACEHOLDER")
	                .compact();
    		
		} catch (Exception e) {
			
			System.out.println("error :"+e.getMessage());
		}

        return JWT;
    }

    /*
     * Valida el token enviado en la cabecera Authorization y devuelve la autenticacion del usuario.
     */
    static Authentication getAuthentication(HttpServletRequest req) throws Exception  {
    	try {
    		String token = req.getHeader("Authorization");
    		// A missing header yields null, not an error.
    		if (token == null) {
    			return null;
    		}
    		String user = Jwts.parser()
    				.setSigningKey("JWT_SECRET_PLACEHOLDER")
    				.parseClaimsJws(token.replace("Bearer", ""))
    				.getBody()
    				.getSubject();

    		return user != null
    				? new UsernamePasswordAuthenticationToken(user, null, Collections.emptyList())
    				: null;
		} catch (Exception e) {
			// An expired token becomes a fixed session-expired message; other failures are logged
			// and rethrown as a plain Exception with the same message.
			if (e.getMessage().contains("JWT expired at")) {
				throw new Exception("Sesion ha Expirado");
			}else {
				Logger.getLogger(AuthTokenService.class.getName()).log(Logger.Level.ERROR, e);
				throw new Exception( e.getMessage());
			}
			
		}
    		

    }
}
