/*
 * Exposes invoice queries and month-end generation under /fac/factura. Each call is forwarded to
 * FacturaService, except the state list, which comes from MessageUtilReturn.estadosFactura().
 * Errors are rethrown as plain Exceptions that keep only the original message.
 */
package com.zalvavio.controller;

import com.zalvavio.controller.reportes.ReporteFactura;
import com.zalvavio.dto.FacturaDto;
import com.zalvavio.service.interfaz.FacturaService;
import com.zalvavio.util.MessageUtilReturn;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin(origins = "http://localhost:4200", maxAge = 3600)
@RestController
@RequestMapping("/fac")
public class FacturaController {

	@Autowired
	private FacturaService facturaService;

	@Autowired
	private ReporteFactura reporteFactura;

	/**
	 * Here the path id is a client document string, while /factura/und/{id} takes an invoice id as
	 * an int; the two routes differ only by the und segment.
	 */
	@GetMapping("/factura/{id}")
	public List<FacturaDto> facturasCliente(@PathVariable("id") String documento) throws Exception {
		try {
			return facturaService.facturasCliente(documento);
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}

	}

	@GetMapping("/factura/und/{id}")
	public FacturaDto facturaCliente(@PathVariable("id") int idFactura) throws Exception {
		try {
			return facturaService.facturaCliente(idFactura);
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}

	}

	@GetMapping("/factura")
	public List<FacturaDto> facturasList() throws Exception {
		try {
			return facturaService.facturasList();
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}

	}
	
	/**
	 * This is the only route in the class that does not go through FacturaService.
	 */
	@GetMapping("/factura/estado")
	public String[] estadosList() throws Exception {
		try {
			return MessageUtilReturn.estadosFactura();
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}

	}

	@GetMapping("/factura/corte")
	public List<FacturaDto> generacionFacturasList() throws Exception {
		try {
			return facturaService.generacionFacturasList();
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}

	}

	/**
	 * Returns true only when generarFacturasCorteMes finishes without throwing; the service gives
	 * no count back, so the caller learns of success but not of how many invoices were made.
	 */
	@GetMapping("/factura/corte/generar")
	public boolean generarFacturasCorteMes() throws Exception {
		try {

			facturaService.generarFacturasCorteMes();
			return true;

		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}

	}

}
