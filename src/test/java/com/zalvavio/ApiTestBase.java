/*
 * Gives the integration tests one started application on a random port, an embedded GreenMail SMTP
 * server on port 3926 to receive its mail, and helpers that call the API as the seed admin user.
 * enviar logs in lazily once and reuses the Authorization header, api insists on status 200 and
 * parses the JSON, and buscar finds an item in a JSON array by a field's text. The fixture
 * builders tipoServicio, cliente and persona create data with unique names or document numbers, so
 * tests can share one database without clashing.
 */
package com.zalvavio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

/** Calls the started program over HTTP, through its filter chain, signed in as the seed usuario. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "spring.mail.port=3926")
public abstract class ApiTestBase {

    /**
     * Started in a static block so the SMTP server is listening before the Spring context starts;
     * its port must stay equal to spring.mail.port in the annotation.
     */
    protected static final GreenMail correo = new GreenMail(new ServerSetup(3926, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
    private static final ObjectMapper mapper = new ObjectMapper();
    /**
     * Static, so a single login serves every test class run in this JVM.
     */
    private static String token;

    static {
        correo.start();
    }

    @Autowired
    protected TestRestTemplate rest;

    protected ResponseEntity<String> login(String nombre, String password) {
        return rest.postForEntity("/user/login", Map.of("nombre", nombre, "password", password), String.class);
    }

    /**
     * Sets the header even when autorizacion is null, which lets tests send requests with no token
     * or with a bad one.
     */
    protected ResponseEntity<String> enviar(HttpMethod metodo, String ruta, Object cuerpo, String autorizacion) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("Authorization", autorizacion);
        return rest.exchange(ruta, metodo, new HttpEntity<>(cuerpo, headers), String.class);
    }

    protected ResponseEntity<String> enviar(HttpMethod metodo, String ruta, Object cuerpo) {
        // The token is fetched only on the first call; if the admin login fails, the null header
        // is cached and later calls keep sending it.
        if (token == null) {
            token = login("admin", "admin123").getHeaders().getFirst("Authorization");
        }
        return enviar(metodo, ruta, cuerpo, token);
    }

    protected JsonNode api(HttpMethod metodo, String ruta, Object cuerpo) throws Exception {
        ResponseEntity<String> respuesta = enviar(metodo, ruta, cuerpo);
        // The response body is the failure message, so a failed call shows the server's error
        // text.
        assertEquals(200, respuesta.getStatusCodeValue(), respuesta.getBody());
        return mapper.readTree(respuesta.getBody());
    }

    protected JsonNode get(String ruta) throws Exception {
        return api(HttpMethod.GET, ruta, null);
    }

    /**
     * Nanosecond clock text, used as unique document numbers and name suffixes; two calls in a row
     * differ.
     */
    protected static String unico() {
        return String.valueOf(System.nanoTime());
    }

    /**
     * Compares asText() values, so numeric fields must be looked up by their text form, for
     * example "1" for idSucursal. It returns null when nothing matches, so a chained .get() fails
     * with a NullPointerException.
     */
    protected static JsonNode buscar(JsonNode lista, String campo, String valor) {
        for (JsonNode item : lista) {
            if (item.path(campo).asText().equals(valor)) {
                return item;
            }
        }
        return null;
    }

    /** A service type made through PUT /cs/controlServicio; answers its id. */
    protected int tipoServicio(String nombre, double valor) throws Exception {
        String unico = nombre + " " + unico();
        api(HttpMethod.PUT, "/cs/controlServicio", Map.of("nombre", unico, "valor", valor));
        // The PUT's answer carries no id, so the new type is found again by its unique name in the
        // full list.
        return buscar(get("/cs/controlServicio"), "nombre", unico).get("idTipoServicio").asInt();
    }

    /** A client with its suscripcion and cuenta made through PUT /per/persona/suscripcion; answers its document number. */
    protected String cliente(int... tipos) throws Exception {
        // The document number also becomes the email's local part, so both are unique per call.
        String documento = unico();
        api(HttpMethod.PUT, "/per/persona/suscripcion", Map.of("nombre", "Ana", "apellido", "Diaz",
                "numeroDocumento", documento, "email", documento + "@example.com", "serviSuscripcion", tipos));
        return documento;
    }

    /** A persona with that cargo saved through PUT /per/persona/migracion; answers its id. */
    protected int persona(String cargo) throws Exception {
        String documento = unico();
        api(HttpMethod.PUT, "/per/persona/migracion", new Object[] {Map.of("nombre", "Eva", "apellido", "Ruiz",
                "numeroDocumento", documento, "cargo", cargo, "email", documento + "@example.com")});
        // Técnicos are listed under "tecnicos"; every other cargo is looked up in the "empleado"
        // list.
        return buscar(get("/per/persona/" + (cargo.equals("tecnico") ? "tecnicos" : "empleado")),
                "numeroDocumento", documento).get("idPersona").asInt();
    }

    protected int idCuenta(String documento) throws Exception {
        // Reaches the account in two steps: persona to suscripcion id by document, then a scan of
        // all accounts for that suscripcion id.
        String idSuscripcion = get("/per/persona/servicio/" + documento).get("suscripcion").get("idSuscripcion").asText();
        return buscar(get("/cu/cuenta"), "idSuscripcion", idSuscripcion).get("idCuenta").asInt();
    }
}
