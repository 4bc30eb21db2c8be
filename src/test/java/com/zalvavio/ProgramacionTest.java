/*
 * Follows one técnico's visits through scheduling, the daily list, finishing and rescheduling over
 * the /ca endpoints. Two visits are made, one for today and one far in the future, so the daily
 * list can be told apart from the full list.
 */
package com.zalvavio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fasterxml.jackson.databind.JsonNode;

import java.time.LocalDate;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

class ProgramacionTest extends ApiTestBase {

    @Test
    void visitasDeUnTecnico() throws Exception {
        int tecnico = persona("tecnico");
        int cuenta = idCuenta(cliente(tipoServicio("Internet", 1)));
        String hoy = LocalDate.now().toString();
        for (String fecha : new String[] {hoy, "2030-01-15"}) {
            api(HttpMethod.PUT, "/ca/newAgendamiento", Map.of("idCuenta", cuenta, "idActtecnica", 1, "idPersona", tecnico, "fechaEjecucion", fecha));
        }
        // An unknown persona id is refused with status 500.
        assertEquals(500, enviar(HttpMethod.PUT, "/ca/newAgendamiento",
                Map.of("idCuenta", cuenta, "idActtecnica", 1, "idPersona", -1, "fechaEjecucion", hoy)).getStatusCodeValue());

        JsonNode visitas = get("/ca/getActiviades/" + tecnico);
        // Assumes the técnico's list is in execution-date order, so index 0 is today's visit.
        assertEquals(2, visitas.size());
        String deHoy = visitas.get(0).get("idProgramacion").asText();
        String otra = visitas.get(1).get("idProgramacion").asText();
        assertNotNull(buscar(get("/ca/getAgendamientos"), "idProgramacion", otra));
        assertNotNull(buscar(get("/ca/getDiario"), "idProgramacion", deHoy));
        // The daily list holds today's visits only, so the future one is missing until it is moved
        // to today below.
        assertNull(buscar(get("/ca/getDiario"), "idProgramacion", otra));

        api(HttpMethod.PUT, "/ca/finalAgendamiento", Map.of("idProgramacion", deHoy, "descripcion", "cable", "cantidad", 20));
        // Finishing a visit fills fechaFinalizado.
        assertFalse(get("/ca/getAgendamientos/" + deHoy).get("fechaFinalizado").isNull());
        api(HttpMethod.PUT, "/ca/reAgendar", Map.of("idProgramacion", otra, "fechaEjecucion", hoy));
        // Rescheduling marks the visit "SI" and, now dated today, puts it in the daily list.
        assertEquals("SI", get("/ca/getAgendamientos/" + otra).get("reprogramacion").asText());
        assertNotNull(buscar(get("/ca/getDiario"), "idProgramacion", otra));
    }
}
