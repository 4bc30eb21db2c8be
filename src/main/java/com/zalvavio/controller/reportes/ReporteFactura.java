/*
 * Produces a per-month count of invoices in each state for a chart. reporteFacturaMes groups every
 * invoice by Spanish month name. reporteFacturaEstadoMes then walks each state from
 * MessageUtilReturn.estadosFactura and each month from 1 to 12, regroups that month's invoices by
 * state with facturasPorEstado, and records how many match. Errors in any step are logged and
 * replaced with a generic "Error inesperado" exception.
 */
package com.zalvavio.controller.reportes;

import com.zalvavio.dto.FacturaDto;
import com.zalvavio.service.interfaz.FacturaService;
import com.zalvavio.util.MessageUtilReturn;
import com.zalvavio.util.ServiUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.minidev.json.JSONObject;

import org.apache.commons.collections4.MultiMap;
import org.apache.commons.collections4.map.MultiValueMap;
import org.jboss.logging.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin(origins = "http://localhost:4200", maxAge = 3600)
@RestController
@RequestMapping("/rep/consulta")
public class ReporteFactura {

    @Autowired
    private FacturaService facturaService;

    /**
     * The states are loaded once, when the controller is constructed; their order sets the order
     * of the series in the response.
     */
    String[] estados = MessageUtilReturn.estadosFactura();

    @GetMapping("/factura")
    public ArrayList reporteFacturaEstadoMes() throws Exception {
        try {

            // The month grouping is built once per request and reused for every state, while the
            // regrouping by state below repeats for each state and month, up to 12 times per
            // state.
            MultiMap<String, Object> facturasMeses = reporteFacturaMes();
            ArrayList reporte = new ArrayList();
            for (int i = 0; i < estados.length; i++) {
                ArrayList data = new ArrayList();
                // j runs from 1 to 12 to match selectorMes, so data always holds 12 entries with
                // January first; a month or state with no invoices contributes 0.
                for (int j = 1; j <= 12; j++) {
                    // The MultiValueMap lookup returns the values stored under that month name, or
                    // null when none were put, which is why the list is checked before use.
                    List<FacturaDto> facturaMes = (List<FacturaDto>) facturasMeses.get(selectorMes(j));

                    if (!ServiUtils.isListNull(facturaMes)) {
                        MultiMap<String, Object> detalle = facturasPorEstado(facturaMes);

                        List<FacturaDto> facturaEstado = (List<FacturaDto>) detalle.get(estados[i]);

                        if (!ServiUtils.isListNull(facturaEstado)) {
                            data.add(facturaEstado.size());
                        } else {
                            data.add(0);
                        }
                    } else {
                        data.add(0);
                    }
                }

                JSONObject info = new JSONObject();
                info.put("label", estados[i]);
                info.put("data", data);
                reporte.add(info);
            }
            return reporte;
        } catch (Exception e) {
            Logger.getLogger(ReporteFactura.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    public MultiMap reporteFacturaMes() throws Exception {
        try {

            // Each put appends to the key's collection instead of replacing it, so all invoices of
            // one month gather under one name; the same month in different years shares a key.
            MultiMap<String, Object> facturas = new MultiValueMap();

            for (FacturaDto fact : facturaService.facturasList()) {
                Calendar fecha = ServiUtils.convertirDateCalendar(fact.getFecha());
                // Calendar.MONTH empieza en 0, selectorMes en 1
                String mes = selectorMes(fecha.get(Calendar.MONTH) + 1);
                facturas.put(mes, fact);
            }

            return facturas;
        } catch (Exception e) {
            Logger.getLogger(ReporteFactura.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    public MultiMap facturasPorEstado(List<FacturaDto> facturas) throws Exception {
        try {
            MultiMap<String, Object> estados = new MultiValueMap();

            facturas.forEach(fact -> {
                // Invoices are keyed by their raw estado string, so the caller counts only states
                // spelled exactly as in estadosFactura.
                estados.put(fact.getEstado(), fact);
            });
            return estados;
        } catch (Exception e) {
            Logger.getLogger(ReporteFactura.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    /**
     * Maps 1 to "enero" through 12 to "diciembre"; any other number yields the empty string.
     */
    public String selectorMes(int mes) {
        switch (mes) {
            case 1:
                return "enero";
            case 2:
                return "febrero";
            case 3:
                return "marzo";
            case 4:
                return "abril";
            case 5:
                return "mayo";
            case 6:
                return "junio";
            case 7:
                return "julio";
            case 8:
                return "agosto";
            case 9:
                return "septiembre";
            case 10:
                return "octubre";
            case 11:
                return "noviembre";
            case 12:
                return "diciembre";
            default:
                return "";
        }
    }
}
