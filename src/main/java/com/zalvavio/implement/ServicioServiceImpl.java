/*
 * Lists all subscribed services as ServicioDto objects; failures are logged and replaced by a
 * generic Exception.
 */
package com.zalvavio.implement;

import com.zalvavio.dto.ServicioDto;
import com.zalvavio.repository.dao.ServicioRepositoryDao;
import com.zalvavio.service.interfaz.ServicioService;

import java.util.List;
import java.util.stream.Collectors;

import org.jboss.logging.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServicioServiceImpl implements ServicioService {

    @Autowired
    private ServicioRepositoryDao servicioRepositoryDao;

    @Override
    public List<ServicioDto> listaServicios() throws Exception {
        try {
            // Returns every Servicio row. SuscripcionServiceImpl creates one such row for each
            // service type added to a subscription, so the list spans all subscriptions.
            return this.servicioRepositoryDao.findAll().stream().map(ServicioDto::new).collect(Collectors.toList());
        } catch (Exception e) {
            Logger.getLogger(ServicioServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }
}
