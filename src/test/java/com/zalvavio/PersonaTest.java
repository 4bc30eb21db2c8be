/*
 * Covers client creation with suscripcion and cuenta, rejection without services, migration of
 * employees and técnicos, the scheduled move of past-month invoices to mora, and editing a persona
 * together with its user. Most checks go over HTTP; the mora test also saves invoices directly
 * through the repositories so it can backdate them.
 */
package com.zalvavio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.zalvavio.entity.Factura;
import com.zalvavio.repository.dao.CuentaRepositoryDao;
import com.zalvavio.repository.dao.FacturaRepositoryDao;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

class PersonaTest extends ApiTestBase {

    @Autowired
    private FacturaRepositoryDao facturaRepositoryDao;

    @Autowired
    private CuentaRepositoryDao cuentaRepositoryDao;

    @Test
    void clienteConSuscripcionServiciosYCuenta() throws Exception {
        // Services of 60000 and 40000 must add up to a valorTotal of 100000.
        String documento = cliente(tipoServicio("Internet", 60000), tipoServicio("TV", 40000));
        assertNotNull(buscar(get("/per/persona/clientes"), "numeroDocumento", documento));
        assertEquals("cliente", get("/per/persona/cliente/" + documento).get("cargo").asText());
        JsonNode suscripcion = get("/per/persona/servicio/" + documento).get("suscripcion");
        assertEquals(100000.0, suscripcion.get("valorTotal").asDouble());
        assertEquals(2, suscripcion.get("servicios").size());
        // Fails if the cuenta is missing, because buscar then returns null.
        idCuenta(documento);
    }

    @Test
    void sinServicioNoGuardaNada() {
        String documento = unico();
        // An empty serviSuscripcion list is refused with that message in the body.
        ResponseEntity<String> respuesta = enviar(HttpMethod.PUT, "/per/persona/suscripcion",
                Map.of("nombre", "Ana", "numeroDocumento", documento, "serviSuscripcion", new int[0]));
        assertTrue(respuesta.getBody().contains("Debe eligir un servicio"));
        // Looking the document up afterwards gives 500, which shows the persona was not kept.
        assertEquals(500, enviar(HttpMethod.GET, "/per/persona/cliente/" + documento, null).getStatusCodeValue());
    }

    @Test
    void migracionDeEmpleadosYTecnicos() throws Exception {
        int tecnico = persona("tecnico");
        int empleado = persona("empleado");
        // Each migrated persona appears only in the list for its own cargo.
        assertNull(buscar(get("/per/persona/empleado"), "idPersona", String.valueOf(tecnico)));
        assertNull(buscar(get("/per/persona/tecnicos"), "idPersona", String.valueOf(empleado)));
    }

    @Test
    void pendientesDeMesesCerradosPasanAMora() throws Exception {
        String documento = cliente(tipoServicio("Internet", 1000));
        // Day 28 exists in every month, so this date is always valid in the previous month; that
        // invoice should go to mora while this month's stays pending.
        Factura vieja = factura(documento, LocalDate.now().minusMonths(1).withDayOfMonth(28));
        Factura actual = factura(documento, LocalDate.now().withDayOfMonth(1));
        // The scheduled task's message must end in ": " followed by a positive count.
        assertTrue(get("/per/persona/tareaProgramada").get("message").asText().matches(".*: [1-9][0-9]*"));
        assertEquals("mora", facturaRepositoryDao.findById(vieja.getIdFactura()).get().getEstado());
        assertEquals("pendiente", facturaRepositoryDao.findById(actual.getIdFactura()).get().getEstado());
        assertNotNull(buscar(get("/per/persona/clientes/mora"), "numeroDocumento", documento));
    }

    @Test
    void editaLaPersonaYSuUsuario() throws Exception {
        int idPersona = persona("empleado");
        String nombre = "u" + unico();
        // Creates the user with password "a1", then edits the persona with password "b2"; the
        // login at the end proves the edit replaced the password.
        api(HttpMethod.PUT, "/us/usuario/admAplicacion", Map.of("idPersona", idPersona, "nombre", nombre, "password", "a1", "rol", "tecnico"));
        api(HttpMethod.POST, "/per/persona/usuario", Map.of("idPersona", idPersona, "nombre", "Eva", "telefono", "3001234567",
                "cargo", "empleado", "usuario", Map.of("password", "b2")));
        assertEquals("3001234567", get("/per/persona/usuario/" + nombre).get("telefono").asText());
        assertEquals(200, login(nombre, "b2").getStatusCodeValue());
    }

    /**
     * Saves straight through the repository so the invoice can carry any date, which the HTTP
     * endpoints do not allow.
     */
    private Factura factura(String documento, LocalDate fecha) throws Exception {
        Factura factura = new Factura();
        factura.setFecha(Date.from(fecha.atStartOfDay(ZoneId.systemDefault()).toInstant()));
        factura.setValor(1000.0);
        factura.setEstado("pendiente");
        factura.setIdCuenta(cuentaRepositoryDao.findById(idCuenta(documento)).get());
        return facturaRepositoryDao.save(factura);
    }
}
