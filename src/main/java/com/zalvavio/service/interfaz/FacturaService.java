/*
 * Contract for invoices as FacturaDto objects. It lists a client's invoices by document number,
 * fetches one invoice by id, lists all invoices, lists generated invoices, and runs the month-end
 * invoice generation.
 */
package com.zalvavio.service.interfaz;

import com.zalvavio.dto.FacturaDto;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public interface FacturaService {

    public List<FacturaDto> facturasCliente(String numeroDocumento) throws  Exception;
    public FacturaDto facturaCliente(int idFactura) throws Exception;
    public List<FacturaDto> facturasList() throws Exception;
    public List<FacturaDto> generacionFacturasList() throws  Exception;
    public void generarFacturasCorteMes() throws Exception;
}
