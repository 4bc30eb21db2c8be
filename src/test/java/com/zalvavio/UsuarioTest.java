/*
 * Integration tests for the user account endpoints, driven through HTTP helpers and a captured
 * mail inbox (`correo`) inherited from ApiTestBase. Each test builds its names with unico(), calls
 * the endpoints, and then checks the outcome by logging in, by listing users, or by reading the
 * mail that was received. The password-mail tests depend on ultimoCorreo reading the newest
 * message right after the request that sent it.
 */
package com.zalvavio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.ByteArrayOutputStream;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Base64;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

class UsuarioTest extends ApiTestBase {

    @Test
    void usuarioDeEmpleadoConSuRolIngresa() throws Exception {
        String nombre = "u" + unico();
        api(HttpMethod.PUT, "/us/usuario/admAplicacion", Map.of("idPersona", persona("empleado"), "nombre", nombre, "password", "c1", "rol", "tecnico"));
        assertTrue(login(nombre, "c1").getBody().contains("\"roles\":[\"tecnico\"]"));
        String sinRol = "u" + unico();
        // A rol of "ninguno" must be rejected with 500, and the 401 login below confirms that no
        // account was left behind.
        assertEquals(500, enviar(HttpMethod.PUT, "/us/usuario/admAplicacion",
                Map.of("idPersona", persona("empleado"), "nombre", sinRol, "password", "c1", "rol", "ninguno")).getStatusCodeValue());
        assertEquals(401, login(sinRol, "c1").getStatusCodeValue());
    }

    @Test
    void claveDelClientePorCorreoYRecuperacion() throws Exception {
        String documento = cliente(tipoServicio("TV", 1));
        String email = documento + "@example.com";
        api(HttpMethod.PUT, "/us/usuario/cliAplicacion", Map.of("numeroDocumento", documento));
        // The password is the text after "contraseña :" and two spaces, up to the next whitespace
        // in the mail body.
        Matcher clave = Pattern.compile("contraseña :  (\\S+)").matcher(ultimoCorreo(email));
        assertTrue(clave.find());
        assertEquals(200, login(documento, clave.group(1)).getStatusCodeValue());

        // Mail is counted before recovery so the two requests can be told apart: the known address
        // adds one message and the unknown one adds none, giving recibidos + 1 at the end.
        int recibidos = correo.getReceivedMessages().length;
        assertEquals(200, rest.getForEntity("/us/usuario/solicitud/" + email, String.class).getStatusCodeValue());
        Matcher nueva = Pattern.compile("contraseña :  (\\S+)").matcher(ultimoCorreo(email));
        assertTrue(nueva.find());
        assertEquals(200, login(documento, nueva.group(1)).getStatusCodeValue());
        assertEquals(500, rest.getForEntity("/us/usuario/solicitud/nadie" + unico() + "@example.com", String.class).getStatusCodeValue());
        assertEquals(recibidos + 1, correo.getReceivedMessages().length);
    }

    @Test
    void usuarioEliminadoNoSeListaNiIngresa() throws Exception {
        String nombre = "u" + unico();
        api(HttpMethod.PUT, "/us/usuario/admAplicacion", Map.of("idPersona", persona("empleado"), "nombre", nombre, "password", "d1", "rol", "tecnico"));
        JsonNode usuario = buscar(get("/us/usuario/personal/usuario"), "nombre", nombre);
        // The listing exposes the stored hash, and its "{bcrypt}" prefix shows the password is not
        // kept in plain text.
        assertTrue(usuario.get("password").asText().startsWith("{bcrypt}"));
        String id = usuario.get("idUsuario").asText();
        api(HttpMethod.DELETE, "/us/usuario/personal/usuario/" + id, null);
        assertNull(buscar(get("/us/usuario/personal/usuario"), "nombre", nombre));
        assertEquals(401, login(nombre, "d1").getStatusCodeValue());
    }

    @Test
    void imagenDePerfil() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        // Builds the data URI of a 2x2 PNG. It is later compared character for character with the
        // profile's imgPerfil, even though the file is stored with a .jpg name.
        String data = "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
        String archivo = "perfil" + unico();
        api(HttpMethod.POST, "/archivo/imagen", Map.of("data", data, "nombreArchivo", archivo, "usuario", "admin"));
        assertTrue(new File("target/uploads/" + archivo + ".jpg").isFile());
        assertEquals(data, get("/us/usuario/personal/perfil/admin").get("imgPerfil").asText());
    }

    /**
     * Reads the newest captured message and checks that its first recipient is the given address.
     * It throws on an empty inbox, and the cast assumes a plain-text, single-part body.
     */
    private String ultimoCorreo(String email) throws Exception {
        MimeMessage[] recibidos = correo.getReceivedMessages();
        MimeMessage ultimo = recibidos[recibidos.length - 1];
        assertEquals(email, ultimo.getAllRecipients()[0].toString());
        return (String) ultimo.getContent();
    }
}
