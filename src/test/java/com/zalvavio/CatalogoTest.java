/*
 * Checks the seeded catalogs, the service-type endpoints and the suscripcion and cuenta endpoints
 * over HTTP, and also calls TipoDocumentoService and ServicioService directly. Each test builds
 * its own types and personas with unique names, so it relies only on the seed rows and on data it
 * creates itself.
 */
package com.zalvavio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.zalvavio.service.interfaz.ServicioService;
import com.zalvavio.service.interfaz.TipoDocumentoService;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;

class CatalogoTest extends ApiTestBase {

    @Autowired
    private TipoDocumentoService tipoDocumentoService;

    @Autowired
    private ServicioService servicioService;

    @Test
    void catalogosSembrados() throws Exception {
        // Seed data: a "cliente" cargo, sucursal 1, at least three technical activities and a "CC"
        // document type.
        assertNotNull(buscar(get("/cargo/tipo"), "nombre", "cliente"));
        assertNotNull(buscar(get("/suc/sucursal"), "idSucursal", "1"));
        assertTrue(get("/actividadTecnica/act/list").size() >= 3);
        assertTrue(tipoDocumentoService.listaTipoDocumento().stream().anyMatch(tipo -> "CC".equals(tipo.getSiglas())));
        int tipo = tipoServicio("TV", 5);
        // Creating a client with the new type is what gives listaServicios a service of that type
        // to find.
        cliente(tipo);
        assertTrue(servicioService.listaServicios().stream().anyMatch(s -> s.getTipoServicio().getIdTipoServicio() == tipo));
    }

    @Test
    void tiposDeServicio() throws Exception {
        // Each type is made with a fresh name, yet it lands in the Internet or TV list according
        // to its name prefix, which is what the next four asserts check.
        String internet = String.valueOf(tipoServicio("Internet", 70000));
        String tv = String.valueOf(tipoServicio("TV", 30000));
        assertEquals(70000.0, get("/cs/controlServicio/tipo/" + internet).get("valor").asDouble());
        assertNotNull(buscar(get("/cs/controlServicioInt"), "idTipoServicio", internet));
        assertNull(buscar(get("/cs/controlServicioInt"), "idTipoServicio", tv));
        assertNotNull(buscar(get("/cs/controlServicioTv"), "idTipoServicio", tv));
        assertNull(buscar(get("/cs/controlServicioTv"), "idTipoServicio", internet));
        // After the delete the type must be gone from the full list, not just from one filtered
        // list.
        api(HttpMethod.DELETE, "/cs/controlServicio/tipo/" + tv, null);
        assertNull(buscar(get("/cs/controlServicio"), "idTipoServicio", tv));
    }

    @Test
    void suscripcionesYCuentas() throws Exception {
        int tipo = tipoServicio("Internet", 20000);
        String persona = String.valueOf(persona("tecnico"));
        // A single service of 20000 must give a suscripcion valorTotal of 20000.
        api(HttpMethod.PUT, "/sus/suscripcion", Map.of("idPersona", persona, "servicios", List.of(Map.of("tipoServicio", Map.of("idTipoServicio", tipo)))));
        JsonNode suscripcion = buscar(get("/sus/suscripcion"), "idPersona", persona);
        assertEquals(20000.0, suscripcion.get("valorTotal").asDouble());
        String idSuscripcion = suscripcion.get("idSuscripcion").asText();
        // The migration endpoints answer with a count in "msg"; one entry each gives "Registros
        // insertados 1" and "Registros ingresados 1".
        assertEquals("Registros insertados 1", api(HttpMethod.PUT, "/cu/cuenta/migracion",
                List.of(Map.of("estadoCuen", "activa", "idSuscripcion", idSuscripcion))).get("msg").asText());
        assertNotNull(buscar(get("/cu/cuenta"), "idSuscripcion", idSuscripcion));

        String otra = String.valueOf(persona("tecnico"));
        // A suscripcion with an empty services list is still accepted by migration.
        assertEquals("Registros ingresados 1", api(HttpMethod.PUT, "/sus/suscripcion/migracion",
                List.of(Map.of("idPersona", otra, "servicios", List.of()))).get("msg").asText());
        assertNotNull(buscar(get("/sus/suscripcion"), "idPersona", otra));
    }

    @Test
    void servicioExtraSubeElValorTotal() throws Exception {
        // Starts with one 50000 service and adds a 25000 one, so the total must become 75000 with
        // two services.
        String documento = cliente(tipoServicio("Internet", 50000));
        String idPersona = get("/per/persona/cliente/" + documento).get("idPersona").asText();
        api(HttpMethod.PUT, "/sus/suscripcion/extra", Map.of("idPersona", idPersona,
                "servicios", List.of(Map.of("tipoServicio", Map.of("idTipoServicio", tipoServicio("TV", 25000))))));
        JsonNode suscripcion = get("/per/persona/servicio/" + documento).get("suscripcion");
        assertEquals(75000.0, suscripcion.get("valorTotal").asDouble());
        assertEquals(2, suscripcion.get("servicios").size());
    }
}
