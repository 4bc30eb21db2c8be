/*
 * Report endpoints under /rep/Jasper. One streams an existing PDF from the outreports classpath
 * folder as a download. The other wraps the validated request body in ReportesRequest and returns
 * the string produced by its report method. Unlike the other controllers, this class has no CORS
 * annotation.
 */
package com.zalvavio.controller.reportes;

import com.zalvavio.dto.ReporteRequestDto;
import com.zalvavio.util.ReportesRequest;

import java.io.IOException;

import javax.validation.Valid;

import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.InputStreamResource;
import org.springframework.http.ContentDisposition;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/rep/Jasper")
public class JasperReport {
   
    @RequestMapping(value = "/getReport/{nombre}", method = RequestMethod.GET,
        produces = MediaType.APPLICATION_PDF_VALUE)
    public ResponseEntity<InputStreamResource> downloadPDFFile(@PathVariable("nombre") String nombre) throws IOException {

        // Rejecting a null or empty name, or any slash or backslash, keeps the lookup inside the
        // report folder; such requests get a 400 response with no body.
        if (nombre == null || nombre.isEmpty() || nombre.contains("/") || nombre.contains("\\")) {
            return ResponseEntity.badRequest().build();
        }

        //Nombre del reporte .pdf
        ClassPathResource pdfFile = new ClassPathResource("outreports\\" + nombre + ".pdf");

        HttpHeaders headers = new HttpHeaders();
        headers.setContentDisposition(ContentDisposition.builder("attachment").filename(nombre + ".pdf").build());
        headers.add("Pragma", "no-cache");
        headers.add("Expires", "0");

        // When the file does not exist, contentLength throws an IOException, which propagates out
        // of the method instead of producing a 404.
        return ResponseEntity.ok().headers(headers).contentLength(pdfFile.contentLength()).body(new InputStreamResource(pdfFile.getInputStream()));
    }

    @PostMapping("/generaReporte")
    public String generaReporte(@RequestBody @Valid ReporteRequestDto requestDTO) {
        ReportesRequest reportesRequest = new ReportesRequest(requestDTO);
        return reportesRequest.report();
    }

}
