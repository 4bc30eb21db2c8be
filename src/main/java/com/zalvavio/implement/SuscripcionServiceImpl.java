/*
 * Creates subscriptions and adds services to them, keeping valorTotal equal to the running sum of
 * the prices of the service types added. guardarSuscripcion builds a new subscription, and
 * agregarServicios adds one Servicio per service type id, both for new subscriptions and for
 * extras on an existing one. Public entry points log and rethrow a generic Exception, while
 * guardarSuscripcion lets errors pass through to its caller, such as PersonaSeviceIpml.
 */
package com.zalvavio.implement;

import com.zalvavio.dto.ServicioDto;
import com.zalvavio.dto.SuscripcionDto;
import com.zalvavio.entity.Persona;
import com.zalvavio.entity.Servicio;
import com.zalvavio.entity.Suscripcion;
import com.zalvavio.entity.TipoServicio;
import com.zalvavio.repository.dao.ControlServicioRepositoryDao;
import com.zalvavio.repository.dao.PersonaRepositoryDao;
import com.zalvavio.repository.dao.ServicioRepositoryDao;
import com.zalvavio.repository.dao.SuscripcionRepositoryDao;
import com.zalvavio.service.interfaz.SuscripcionService;
import com.zalvavio.util.MessageUtilReturn;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.jboss.logging.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SuscripcionServiceImpl implements SuscripcionService {

    @Autowired
    private SuscripcionRepositoryDao suscripcionRepositoryDao;

    @Autowired
    private ServicioRepositoryDao servicioRepositoryDao;

    @Autowired
    private ControlServicioRepositoryDao controlServicioRepositoryDao;

    @Autowired
    private PersonaRepositoryDao personaRepositoryDao;

    @Override
    public List<SuscripcionDto> listaSuscripciones() throws Exception {
        try {
            return this.suscripcionRepositoryDao.findAll().stream().map(SuscripcionDto::new).collect(Collectors.toList());
        } catch (Exception e) {
            Logger.getLogger(SuscripcionServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean crearSuscripcion(SuscripcionDto suscripcionDto) throws Exception {
        try {
            // An unknown person id makes Optional.get throw, so no subscription is created.
            Persona persona = this.personaRepositoryDao.findById(suscripcionDto.getIdPersona()).get();
            guardarSuscripcion(persona, idsTipoServicio(suscripcionDto));
            return true;
        } catch (Exception e) {
            Logger.getLogger(SuscripcionServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean crearSuscripcionMigracion(List<SuscripcionDto> suscripciones) throws Exception {
        // There is no try block here, so the first failing DTO's generic Exception propagates and,
        // under rollbackFor, rolls back every subscription made earlier in the loop.
        // crearSuscripcion is called on this object, so its own @Transactional is not applied
        // separately and everything runs in this method's transaction.
        for (SuscripcionDto suscripcionDto : suscripciones) {
            crearSuscripcion(suscripcionDto);
        }
        return true;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public HashMap crearClienteServicioExtra(SuscripcionDto suscripcionDto) throws Exception {
        try {
            // The subscription is found by the client's person id, and the services are added to
            // it rather than to a new one.
            Suscripcion suscripcion = this.suscripcionRepositoryDao.findByIdCliente(suscripcionDto.getIdPersona());
            agregarServicios(suscripcion, idsTipoServicio(suscripcionDto));
            // The total shown already includes the services just added, because agregarServicios
            // updates this same object.
            return MessageUtilReturn.responseMessage("message", "Servicio agregado, valor total " + suscripcion.getValorTotal());
        } catch (Exception e) {
            Logger.getLogger(SuscripcionServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    public Suscripcion guardarSuscripcion(Persona persona, List<Integer> tiposServicio) {
        Suscripcion suscripcion = new Suscripcion();
        suscripcion.setFecha(new Date());
        // The total starts at zero so that agregarServicios can add each price to it.
        suscripcion.setValorTotal(0.0);
        suscripcion.setIdPersona(persona);
        // The subscription is saved before its services are added so that each Servicio can
        // reference it. agregarServicios then saves it again with the final total.
        agregarServicios(this.suscripcionRepositoryDao.save(suscripcion), tiposServicio);
        return suscripcion;
    }

    private void agregarServicios(Suscripcion suscripcion, List<Integer> tiposServicio) {
        for (Integer idTipoServicio : tiposServicio) {
            // An unknown service type id throws NoSuchElementException and stops the loop. Inside
            // a transactional caller, the services already saved are rolled back.
            TipoServicio tipoServicio = this.controlServicioRepositoryDao.findById(idTipoServicio).get();
            Servicio servicio = new Servicio();
            servicio.setEstadoServ("activo");
            servicio.setIdSupscripcion(suscripcion);
            servicio.setIdTipoServicio(tipoServicio);
            this.servicioRepositoryDao.save(servicio);
            // Example: an existing total of 50, plus types priced 30 and 20, gives 80 and then
            // 100. A repeated id adds both its price and a Servicio row each time it appears.
            suscripcion.setValorTotal(suscripcion.getValorTotal() + tipoServicio.getValor());
        }
        this.suscripcionRepositoryDao.save(suscripcion);
    }

    private List<Integer> idsTipoServicio(SuscripcionDto suscripcionDto) {
        // Only the service type id of each ServicioDto is used; the DTO's other fields are
        // ignored.
        return suscripcionDto.getServicios().stream().map(ServicioDto::getTipoServicio)
                .map(tipo -> tipo.getIdTipoServicio()).collect(Collectors.toList());
    }
}
