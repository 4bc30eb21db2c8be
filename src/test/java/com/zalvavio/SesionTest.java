/*
 * Checks login and token handling through the security filters: a good login gives a Bearer token
 * and user data, while a bad password, an unknown user, a missing token, a malformed token and an
 * expired token are all refused without the protected data.
 */
package com.zalvavio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

class SesionTest extends ApiTestBase {

    @Test
    void ingresoDevuelveTokenYDatosDelUsuario() {
        ResponseEntity<String> respuesta = login("admin", "admin123");
        assertEquals(200, respuesta.getStatusCodeValue());
        String token = respuesta.getHeaders().getFirst("Authorization");
        assertTrue(token.startsWith("Bearer "));
        assertTrue(respuesta.getBody().contains("\"usuario\":\"admin\""));
        // The token from the header alone is enough to read a protected endpoint.
        assertTrue(enviar(HttpMethod.GET, "/cargo/tipo", null, token).getBody().contains("administrador"));
    }

    @Test
    void claveErradaOUsuarioDesconocidoNoDaToken() {
        // A wrong password and an unknown user must look the same: 401 and no Authorization
        // header.
        for (ResponseEntity<String> respuesta : new ResponseEntity[] {login("admin", "mala"), login("nadie" + unico(), "x")}) {
            assertEquals(401, respuesta.getStatusCodeValue());
            assertNull(respuesta.getHeaders().getFirst("Authorization"));
        }
    }

    @Test
    void sinTokenOTokenMaloOVencidoSeRechaza() {
        ResponseEntity<String> sinToken = rest.getForEntity("/cargo/tipo", String.class);
        // A request with no token may be refused as 401 or 403, but must never carry the data.
        assertTrue(sinToken.getStatusCodeValue() == 401 || sinToken.getStatusCodeValue() == 403);
        assertFalse(String.valueOf(sinToken.getBody()).contains("administrador"));
        assertEquals(401, enviar(HttpMethod.GET, "/cargo/tipo", null, "Bearer abc.def.ghi").getStatusCodeValue());
        // The token is signed with HS512 and expired a second ago, so the 401 must name expiry
        // rather than come as a generic rejection.
        String vencido = Jwts.builder().setSubject("admin").setExpiration(new Date(System.currentTimeMillis() - 1000))
                .signWith(SignatureAlgorithm.HS512, "JWT_SECRET_PLACEHOLDER").compact();
        ResponseEntity<String> respuesta = enviar(HttpMethod.GET, "/cargo/tipo", null, "Bearer " + vencido);
        assertEquals(401, respuesta.getStatusCodeValue());
        assertTrue(respuesta.getBody().contains("Sesion ha Expirado"));
    }
}
