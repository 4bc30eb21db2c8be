/*
 * Records a payment against an invoice together with a LogPagos audit entry naming the
 * authenticated user, then sets the invoice state from the total paid. It also lists every
 * payment.
 */
package com.zalvavio.implement;

import com.zalvavio.dto.PagoDto;
import com.zalvavio.entity.Factura;
import com.zalvavio.entity.LogPagos;
import com.zalvavio.entity.Pago;
import com.zalvavio.repository.dao.FacturaRepositoryDao;
import com.zalvavio.repository.dao.PagoRepositoryDao;
import com.zalvavio.service.interfaz.PagoSevice;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.jboss.logging.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PagoSeviceImpl implements PagoSevice {

    @Autowired
    private PagoRepositoryDao pagoRepositoryDao;

    @Autowired
    private FacturaRepositoryDao facturaRepositoryDao;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean registroPago(PagoDto pagoDto) throws Exception {
        try {
            Factura factura = this.facturaRepositoryDao.findById(pagoDto.getIdFactura()).get();
            // The sum starts with the new amount because the new Pago is not yet in the invoice's
            // list. For example, an invoice of 100 with earlier payments of 40 and a new payment
            // of 60 gives 100.
            double pagado = pagoDto.getValor();
            for (Pago anterior : factura.getPagoList()) {
                pagado += anterior.getValor();
            }

            Pago pago = new Pago();
            pago.setDescripcion(pagoDto.getDescripcion());
            pago.setValor(pagoDto.getValor());
            pago.setAbono(pagoDto.getAbono());
            pago.setFechaPago(new Date());
            pago.setIdFactura(factura);
            LogPagos logPagos = new LogPagos();
            logPagos.setIdFactura(String.valueOf(factura.getIdFactura()));
            logPagos.setIdPago(pago);
            // Requires an authenticated request. Without an Authentication in the security context
            // this line throws, and the payment is rolled back.
            logPagos.setUsuarioAccion(SecurityContextHolder.getContext().getAuthentication().getName());
            // The log entry hangs off the payment and is never saved directly here.
            pago.setLogPagosList(Collections.singletonList(logPagos));
            this.pagoRepositoryDao.save(pago);

            int comparacion = Double.compare(pagado, factura.getValor());
            // The comparison is an exact double comparison. For an invoice of 100, a total of 100
            // gives "pagada", 70 gives "abonada" and 130 gives "sobre pagada".
            factura.setEstado(comparacion == 0 ? "pagada" : comparacion < 0 ? "abonada" : "sobre pagada");
            this.facturaRepositoryDao.save(factura);
            return true;
        } catch (Exception e) {
            Logger.getLogger(PagoSeviceImpl.class.getName()).log(Logger.Level.ERROR, e);
            // Rethrowing rather than returning false is what lets rollbackFor undo both the
            // payment and the state change.
            throw new Exception("Error inesperado");
        }
    }

    @Override
    public List<PagoDto> listaPagos() throws Exception {
        try {
            return this.pagoRepositoryDao.findAll().stream().map(PagoDto::new).collect(Collectors.toList());
        } catch (Exception e) {
            Logger.getLogger(PagoSeviceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }
}
