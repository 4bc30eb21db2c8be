/*
 * Lists all branches as SucursalDto objects, logging failures and rethrowing a generic Exception.
 */
package com.zalvavio.implement;

import com.zalvavio.dto.SucursalDto;
import com.zalvavio.repository.dao.SucursalRepositoryDao;
import com.zalvavio.service.interfaz.SucursalService;

import java.util.List;
import java.util.stream.Collectors;

import org.jboss.logging.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SucursalServiceImpl implements SucursalService {

    @Autowired
    private SucursalRepositoryDao sucursalRepositoryDao;

    @Override
    public List<SucursalDto> listaSucursales() throws Exception {
        try {
            // PersonaSeviceIpml.datosPersona looks up these same branch ids through this
            // repository when a person's idSucursal is set. An empty table gives an empty list.
            return this.sucursalRepositoryDao.findAll().stream().map(SucursalDto::new).collect(Collectors.toList());
        } catch (Exception e) {
            Logger.getLogger(SucursalServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }
}
