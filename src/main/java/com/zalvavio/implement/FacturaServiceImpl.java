/*
 * Reads invoices as FacturaDto lists by client document, by id, in full or within a month window,
 * and generates the monthly invoices for active accounts. generarFacturasCorteMes dates new
 * invoices with ServiUtils.hoy(), while generacionFacturasList reads back the invoices between
 * ServiUtils.inicioMes() and finMes(). Every public method logs the real cause and rethrows a
 * generic "Error inesperado", so callers never see repository exception types.
 */
package com.zalvavio.implement;

import com.zalvavio.dto.FacturaDto;
import com.zalvavio.entity.Cuenta;
import com.zalvavio.entity.Factura;
import com.zalvavio.repository.dao.CuentaRepositoryDao;
import com.zalvavio.repository.dao.FacturaRepositoryDao;
import com.zalvavio.service.interfaz.FacturaService;
import com.zalvavio.util.ServiUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.jboss.logging.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class FacturaServiceImpl implements FacturaService {

    @Autowired
    private FacturaRepositoryDao facturaRepositoryDao;

    @Autowired
    private CuentaRepositoryDao cuentaRepositoryDao;

    @Override
    public List<FacturaDto> facturasCliente(String numeroDocumento) throws Exception {
        try {
            return listaDto(this.facturaRepositoryDao.findFacturaByNumberDocument(numeroDocumento));
        } catch (Exception e) {
            Logger.getLogger(FacturaServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    @Override
    public FacturaDto facturaCliente(int idFactura) throws Exception {
        try {
            // An unknown id makes Optional.get throw NoSuchElementException, which surfaces as the
            // generic error.
            return new FacturaDto(this.facturaRepositoryDao.findById(idFactura).get());
        } catch (Exception e) {
            Logger.getLogger(FacturaServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    @Override
    public List<FacturaDto> facturasList() throws Exception {
        try {
            return listaDto(this.facturaRepositoryDao.findAll());
        } catch (Exception e) {
            Logger.getLogger(FacturaServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    @Override
    public List<FacturaDto> generacionFacturasList() throws Exception {
        try {
            // Both window bounds are computed at call time, so the result depends on the day the
            // method runs.
            return listaDto(this.facturaRepositoryDao.findFacturasCorteMes(ServiUtils.inicioMes(), ServiUtils.finMes()));
        } catch (Exception e) {
            Logger.getLogger(FacturaServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void generarFacturasCorteMes() throws Exception {
        try {
            for (Cuenta cuenta : this.cuentaRepositoryDao.findEstadoCuen("activa")) {
                Factura factura = new Factura();
                factura.setFecha(ServiUtils.hoy());
                // The amount is the subscription total at generation time, so later changes to the
                // subscription leave invoices that already exist unchanged.
                factura.setValor(cuenta.getIdSuscripcion().getValorTotal());
                factura.setEstado("pendiente");
                factura.setIdCuenta(cuenta);
                this.facturaRepositoryDao.save(factura);
            }
        } catch (Exception e) {
            Logger.getLogger(FacturaServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    /**
     * Shared mapper: an empty list of entities gives an empty list of DTOs.
     */
    private List<FacturaDto> listaDto(List<Factura> facturas) {
        return facturas.stream().map(FacturaDto::new).collect(Collectors.toList());
    }
}
