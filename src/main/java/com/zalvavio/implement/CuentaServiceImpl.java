/*
 * Lists accounts as CuentaDto views and bulk-loads accounts from DTOs, linking each new account to
 * an existing subscription by id. The migration runs in one transaction, so either every DTO
 * becomes an account or none does.
 */
package com.zalvavio.implement;

import com.zalvavio.dto.CuentaDto;
import com.zalvavio.entity.Cuenta;
import com.zalvavio.repository.dao.CuentaRepositoryDao;
import com.zalvavio.repository.dao.SuscripcionRepositoryDao;
import com.zalvavio.service.interfaz.CuentaService;

import java.util.List;
import java.util.stream.Collectors;

import org.jboss.logging.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CuentaServiceImpl implements CuentaService {

    @Autowired
    private CuentaRepositoryDao cuentaRepositoryDao;

    @Autowired
    private SuscripcionRepositoryDao suscripcionRepositoryDao;

    @Override
    public List<CuentaDto> listaCuentas() {
        // Unlike the other methods in these services, this one has no try block, so repository
        // errors reach the caller unwrapped.
        return this.cuentaRepositoryDao.findAll().stream().map(CuentaDto::new).collect(Collectors.toList());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean cuentaMigracion(List<CuentaDto> cuentas) throws Exception {
        // The catch logs and rethrows instead of returning false. The thrown Exception is what
        // triggers rollbackFor and undoes the accounts saved earlier in the loop.
        try {
            for (CuentaDto cuentaDto : cuentas) {
                Cuenta cuenta = new Cuenta();
                cuenta.setEstadoCuen(cuentaDto.getEstadoCuen());
                // Optional.get throws NoSuchElementException when the subscription id is unknown,
                // and that aborts the whole batch.
                cuenta.setIdSuscripcion(this.suscripcionRepositoryDao.findById(cuentaDto.getIdSuscripcion()).get());
                this.cuentaRepositoryDao.save(cuenta);
            }
            return true;
        } catch (Exception e) {
            Logger.getLogger(CuentaServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }
}
