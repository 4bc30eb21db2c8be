/*
 * Fills a compiled JasperReports template with a date range over a MySQL connection and writes the
 * result as a PDF. A caller wraps a ReporteRequestDto in an instance and calls report(). That
 * method resolves the template and output files under the working directory, refuses names that
 * escape their folders, fills the report with fechaIni and fechaFin, and returns the generated
 * name. Failures surface as IllegalArgumentException or IllegalStateException.
 */
package com.zalvavio.util;

import com.zalvavio.dto.ReporteRequestDto;

import java.io.File;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;

public class ReportesRequest {

    private ReporteRequestDto requestDTO;

    public ReportesRequest(ReporteRequestDto requestDTO){
        this.requestDTO = requestDTO;
    }

    public String report() {
        String path = System.getProperty("user.dir");
        // Appending the current Date text makes each output name distinct, but only to the second,
        // so two calls in the same second with the same report name produce the same file name.
        String outReportNombre =requestDTO.getNombreReporte() + new Date().toString(); //nombre reportes generados//
        // Removes the spaces and colons that Date.toString inserts so the result can be used as a
        // file name.
        outReportNombre= outReportNombre.replace(" ","");
        outReportNombre = outReportNombre.replace(":","");
        try {
            System.out.println("**********************ENTRO A REPORT**********************");
            System.out.println(requestDTO.getNombreReporte());
            File jasper = new File(path+"/reportes/"+requestDTO.getNombreReporte()+".jasper"); //acceso al reporte //
            File salida = new File(path + "/src/main/resources/outreports/" + outReportNombre + ".pdf");
            // Both files must resolve strictly inside their folders, so a name like ../x is
            // refused here, before any driver loading or database work.
            if (!dentroDe(new File(path + "/reportes"), jasper)
                    || !dentroDe(new File(path + "/src/main/resources/outreports"), salida)) {
                System.out.println("Nombre de reporte no valido: " + requestDTO.getNombreReporte());
                throw new IllegalArgumentException("Nombre de reporte no valido");
            }

            Class.forName("com.mysql.jdbc.Driver"); //diala de conexion //
            // The try-with-resources block closes the connection after export, whether filling
            // succeeds or throws.
            try (Connection conexion = DriverManager.getConnection("jdbc:mysql://localhost:3306/zalvavio","root","DB_PASSWORD")) {

                // The map from returnParametros fills the template's fechaIni and fechaFin
                // parameters.
                JasperPrint jp = JasperFillManager.fillReport(jasper.getPath(),returnParametros(),conexion);
                JasperExportManager.exportReportToPdfFile(jp, salida.getPath());//generacion de reporte en pdf
            }
        } catch (JRException ex) {
            System.out.println(ex.getMessage());
            throw new IllegalStateException("No fue posible generar el reporte", ex);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            throw new IllegalStateException("No fue posible generar el reporte", e);
        } catch (SQLException e) {
            e.printStackTrace();
            throw new IllegalStateException("No fue posible generar el reporte", e);
        }
        // Only the bare name is returned, without the outreports folder or the .pdf suffix.
        return outReportNombre;
    }

    /**
     * Path.startsWith compares whole path components after "." and ".." are resolved. A sibling
     * folder such as reportesX therefore fails, the name ../x maps to <dir>/x.jasper and fails,
     * and the folder itself is also rejected.
     */
    private static boolean dentroDe(File base, File archivo) {
        Path carpeta = base.toPath().toAbsolutePath().normalize();
        Path destino = archivo.toPath().toAbsolutePath().normalize();
        return destino.startsWith(carpeta) && !destino.equals(carpeta);
    }

    /**
     * Builds a new map on every call from the DTO's values; null dates go in as null because
     * HashMap accepts null values.
     */
    private Map<String, Object> returnParametros(){
        Map<String, Object> parametros = new HashMap<>();
        parametros.put("fechaIni",requestDTO.getFechaIni());
        parametros.put("fechaFin", requestDTO.getFechaFin());
        return parametros;
    }
}
