/*
 * Checks monthly invoice generation and how payments move an invoice's estado. Each test makes a
 * fresh client, triggers the cut through GET /fac/factura/corte/generar and finds the invoice by
 * document number, then checks it through several endpoints and, for payments, through the
 * log_pagos table via JdbcTemplate.
 */
package com.zalvavio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

class FacturaTest extends ApiTestBase {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void facturasDelCorteDelMes() throws Exception {
        String documento = cliente(tipoServicio("Internet", 45000));
        get("/fac/factura/corte/generar");
        JsonNode facturas = get("/fac/factura/" + documento);
        // A fresh client with one 45000 service must get exactly one pending invoice for that
        // value.
        assertEquals(1, facturas.size());
        JsonNode factura = facturas.get(0);
        assertEquals("pendiente", factura.get("estado").asText());
        assertEquals(45000.0, factura.get("valor").asDouble());
        String id = factura.get("idFactura").asText();
        assertNotNull(buscar(get("/fac/factura/corte"), "idFactura", id));
        assertNotNull(buscar(get("/fac/factura"), "idFactura", id));
        // The single-invoice endpoint must return JSON equal to the list entry.
        assertEquals(factura, get("/fac/factura/und/" + id));
        // The invoice estado catalog has six entries.
        assertEquals(6, get("/fac/factura/estado").size());
    }

    @Test
    void estadoSegunLoPagado() throws Exception {
        String documento = cliente(tipoServicio("TV", 100));
        get("/fac/factura/corte/generar");
        String id = get("/fac/factura/" + documento).get(0).get("idFactura").asText();
        // Cumulative payments on a 100 invoice: 30 leaves it abonada, 30+70=100 makes it pagada,
        // 101 makes it sobre pagada.
        String[][] pagos = {{"30", "abonada"}, {"70", "pagada"}, {"1", "sobre pagada"}};
        for (String[] pago : pagos) {
            api(HttpMethod.PUT, "/pag/pago", Map.of("idFactura", id, "valor", pago[0], "descripcion", "pago"));
            assertEquals(pago[1], get("/fac/factura/und/" + id).get("estado").asText());
        }
        int registrados = 0;
        for (JsonNode pago : get("/pag/pago")) {
            registrados += pago.get("idFactura").asText().equals(id) ? 1 : 0;
        }
        assertEquals(3, registrados);
        // Every payment also writes a log_pagos row naming the signed-in user, and all calls here
        // go as admin.
        assertEquals(3, jdbcTemplate.queryForObject(
                "SELECT COUNT(*) FROM log_pagos WHERE id_factura = ? AND usuario_accion = 'admin'", Integer.class, id));
    }
}
