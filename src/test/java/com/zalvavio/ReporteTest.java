/*
 * Checks the report endpoints against counts the test works out itself: visits per month, services
 * per type, paid invoices per month, and the Jasper PDF of invoices. It also uses JdbcTemplate to
 * read MySQL's connection count, and checks the output folder so that failed report requests leave
 * no files.
 */
package com.zalvavio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

class ReporteTest extends ApiTestBase {

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Calendar.MONTH is zero-based, January being 0, which matches the index into each report's
     * twelve-value data array.
     */
    private final int mes = Calendar.getInstance().get(Calendar.MONTH);

    @Test
    void programacionesPorMes() throws Exception {
        int[] esperado = new int[12];
        // Counts every visit by the month of its fechaEjecucion, read as epoch milliseconds,
        // ignoring the year, as the report is expected to.
        for (JsonNode programacion : get("/ca/getAgendamientos")) {
            Calendar fecha = Calendar.getInstance();
            fecha.setTime(new Date(programacion.get("fechaEjecucion").asLong()));
            esperado[fecha.get(Calendar.MONTH)]++;
        }
        JsonNode data = get("/repAgenda/forMes").get(0).get("data");
        for (int i = 0; i < 12; i++) {
            assertEquals(esperado[i], data.get(i).asInt());
        }
    }

    @Test
    void serviciosPorTipo() throws Exception {
        int tipo = tipoServicio("TV", 1);
        // The same fresh type twice gives two services of that type, so the report's count for its
        // name must be 2.
        cliente(tipo, tipo);
        String nombre = get("/cs/controlServicio/tipo/" + tipo).get("nombre").asText();
        assertEquals(2, buscar(get("/repServ/consulta/serivicio"), "label", nombre).get("data").asInt());
    }

    @Test
    void facturasPorEstadoYMes() throws Exception {
        String documento = cliente(tipoServicio("Internet", 10));
        get("/fac/factura/corte/generar");
        // Read before paying; paying the full 10 turns the invoice to pagada and this month's
        // count must rise by exactly one.
        int pagadas = buscar(get("/rep/consulta/factura"), "label", "pagada").get("data").get(mes).asInt();
        api(HttpMethod.PUT, "/pag/pago", Map.of("idFactura", get("/fac/factura/" + documento).get(0).get("idFactura"), "valor", 10));
        assertEquals(pagadas + 1, buscar(get("/rep/consulta/factura"), "label", "pagada").get("data").get(mes).asInt());
    }

    @Test
    void pdfDeLasFacturasDelPeriodo() throws Exception {
        String documento = cliente(tipoServicio("Internet", 10));
        get("/fac/factura/corte/generar");
        String id = get("/fac/factura/" + documento).get(0).get("idFactura").asText();
        String hoy = LocalDate.now().toString();
        // Three reports in a row may add at most one open database connection.
        int conexiones = conexiones();
        String nombre = "";
        for (int i = 0; i < 3; i++) {
            // Only the last generated file name is kept and downloaded.
            nombre = rest.postForObject("/rep/Jasper/generaReporte", Map.of("nombreReporte", "facturas", "fechaIni", hoy, "fechaFin", hoy), String.class);
        }
        assertTrue(conexiones() <= conexiones + 1);
        ResponseEntity<byte[]> pdf = rest.getForEntity("/rep/Jasper/getReport/" + nombre, byte[].class);
        assertEquals(200, pdf.getStatusCodeValue());
        PdfReader lector = new PdfReader(pdf.getBody());
        String texto = "";
        for (int pagina = 1; pagina <= lector.getNumberOfPages(); pagina++) {
            texto += new PdfTextExtractor(lector).getTextFromPage(pagina);
        }
        // The text of all pages must hold the period title with today's date and the new invoice's
        // id.
        assertTrue(texto.contains("Facturas del " + hoy + " al " + hoy) && texto.contains(id), texto);
    }

    @Test
    void reporteQueNoSeGeneraDa500SinPdf() {
        // Counts files before and after, so a request that fails must not leave a file in
        // outreports.
        int antes = new File("src/main/resources/outreports").list().length;
        // A name that climbs out of the report folder and a name that does not exist must both
        // give 500.
        for (String reporte : new String[] {"../pom", "noexiste"}) {
            assertEquals(500, rest.postForEntity("/rep/Jasper/generaReporte",
                    Map.of("nombreReporte", reporte, "fechaIni", "2026-01-01", "fechaFin", "2026-01-01"), String.class).getStatusCodeValue());
        }
        assertEquals(antes, new File("src/main/resources/outreports").list().length);
    }

    private int conexiones() {
        // SHOW STATUS returns name and value columns; column 2 is the count.
        return jdbc.queryForObject("SHOW STATUS LIKE 'Threads_connected'", (fila, i) -> fila.getInt(2));
    }
}
