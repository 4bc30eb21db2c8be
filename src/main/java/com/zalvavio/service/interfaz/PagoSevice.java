/*
 * Contract for recording a payment from a PagoDto and for listing all recorded payments.
 */
package com.zalvavio.service.interfaz;

import com.zalvavio.dto.PagoDto;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public interface PagoSevice {

    public boolean registroPago(PagoDto pago) throws Exception;
    public List<PagoDto> listaPagos() throws Exception;
}
